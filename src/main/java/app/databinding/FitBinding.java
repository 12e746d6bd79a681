/*
 * Carries the Fit panel's views as one object that its click, seek-bar and list handlers read
 * from. The constructor sets each field once and each field is public and final, so the binding
 * never swaps a view after it is built and holds no other state.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Fit panel (fragment_fit) under the names its click, seek-bar and list handlers use: the
 * main tool row, the background panel with its colour, blur and image tabs, the border and size
 * panels. app.camera.FragmentFitBinding fills it from the views it binds.
 */
public class FitBinding {
    /**
     * The field order matches the constructor's parameter order one for one, which keeps the
     * assignments below easy to check against the call site.
     */
    public final RelativeLayout panelMain;
    public final RelativeLayout panelColor;
    public final RelativeLayout colorPanel;
    public final RelativeLayout panelSize;
    public final ImageView panelBorder;
    public final TextView tabBorderText;
    public final RecyclerView borderList;
    public final ImageView tabMatte;
    public final TextView tabMatteText;
    public final LinearLayout panelMatte;
    public final RecyclerView matteList;
    public final ImageView tabGradient;
    public final TextView tabGradientText;
    public final RecyclerView panelGradient;
    public final RelativeLayout tabBlur;
    public final RecyclerView tabBlurText;
    public final RelativeLayout blurPanel;
    public final RecyclerView blurRecycler;
    public final RelativeLayout panelAlt;
    public final RelativeLayout panelBlur;
    public final SeekBar sizeSeekBar;
    public final TextView sizeValueText;
    public final TextView valueText;
    public final RecyclerView colorView;
    public final RecyclerView gradientView;
    public final RecyclerView matteView;
    public final TextView titleText;

    /**
     * Protected, so outside app.databinding only a subclass can call it, through super. Its 27
     * arguments must come in this order; many share a type (eight RecyclerViews, eight
     * RelativeLayouts, six TextViews, three ImageViews), so a swap still compiles but wires the
     * wrong view.
     */
    protected FitBinding(RelativeLayout panelMain, RelativeLayout panelColor, RelativeLayout colorPanel, RelativeLayout panelSize, ImageView panelBorder, TextView tabBorderText, RecyclerView borderList, ImageView tabMatte, TextView tabMatteText, LinearLayout panelMatte, RecyclerView matteList, ImageView tabGradient, TextView tabGradientText, RecyclerView panelGradient, RelativeLayout tabBlur, RecyclerView tabBlurText, RelativeLayout blurPanel, RecyclerView blurRecycler, RelativeLayout panelAlt, RelativeLayout panelBlur, SeekBar sizeSeekBar, TextView sizeValueText, TextView valueText, RecyclerView colorView, RecyclerView gradientView, RecyclerView matteView, TextView titleText) {
        this.panelMain = panelMain;
        this.panelColor = panelColor;
        this.colorPanel = colorPanel;
        this.panelSize = panelSize;
        this.panelBorder = panelBorder;
        this.tabBorderText = tabBorderText;
        this.borderList = borderList;
        this.tabMatte = tabMatte;
        this.tabMatteText = tabMatteText;
        this.panelMatte = panelMatte;
        this.matteList = matteList;
        this.tabGradient = tabGradient;
        this.tabGradientText = tabGradientText;
        this.panelGradient = panelGradient;
        this.tabBlur = tabBlur;
        this.tabBlurText = tabBlurText;
        this.blurPanel = blurPanel;
        this.blurRecycler = blurRecycler;
        this.panelAlt = panelAlt;
        this.panelBlur = panelBlur;
        this.sizeSeekBar = sizeSeekBar;
        this.sizeValueText = sizeValueText;
        this.valueText = valueText;
        this.colorView = colorView;
        this.gradientView = gradientView;
        this.matteView = matteView;
        // No null check is made; a view the caller passes as null is stored as null and only fails
        // when a handler touches that field.
        this.titleText = titleText;
    }
}
