/*
 * Holds references to the views of a text-editing panel: a root, a P_EditText input, two icons, 12
 * tool rows, 4 recycler lists, 3 seek bars, 6 labels, 4 value texts and 4 dividers. The
 * constructor performs no lookup and stores each argument in one field, so whatever inflates the
 * layout must find the views and pass them in parameter order. That order differs from the order
 * in which the fields are declared, so the field list cannot serve as a guide to the constructor.
 */
package app.camera;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.views.P_EditText;

public final class EditTextPanelBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Typed as P_EditText, so the constructor accepts only that class or a subclass for this slot.
     */
    @NonNull
    public final P_EditText textInput;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    /**
     * toolItem1 to toolItem12 are taken in numeric order as the constructor's fifth to sixteenth
     * arguments.
     */
    @NonNull
    public final RelativeLayout toolItem1;
    @NonNull
    public final RelativeLayout toolItem2;
    @NonNull
    public final RelativeLayout toolItem3;
    @NonNull
    public final RelativeLayout toolItem4;
    @NonNull
    public final RelativeLayout toolItem5;
    @NonNull
    public final RelativeLayout toolItem6;
    @NonNull
    public final RelativeLayout toolItem7;
    @NonNull
    public final RelativeLayout toolItem8;
    @NonNull
    public final RelativeLayout toolItem9;
    @NonNull
    public final RelativeLayout toolItem10;
    @NonNull
    public final RelativeLayout toolItem11;
    @NonNull
    public final RelativeLayout toolItem12;
    /**
     * toolList1 to toolList4 are arguments 17 to 20. This class attaches neither an adapter nor a
     * layout manager to them.
     */
    @NonNull
    public final RecyclerView toolList1;
    @NonNull
    public final RecyclerView toolList2;
    @NonNull
    public final RecyclerView toolList3;
    @NonNull
    public final RecyclerView toolList4;
    /**
     * In the constructor, label1 comes right before seekBar1 and label2 right before seekBar2,
     * while seekBar3 follows seekBar2 with no label between them.
     */
    @NonNull
    public final TextView label1;
    @NonNull
    public final SeekBar seekBar1;

    @NonNull
    public final TextView label2;
    @NonNull
    public final SeekBar seekBar2;
    /**
     * Passed as argument 25, directly after seekBar2 and before value1.
     */
    @NonNull
    public final SeekBar seekBar3;
    /**
     * Argument 26, right after seekBar3.
     */
    @NonNull
    public final AppCompatTextView value1;
    @NonNull
    public final TextView label3;
    /**
     * In the constructor, label4 is followed by value2, not by label5.
     */
    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    /**
     * divider1 to divider4 are declared before value2 to value4 but are passed last, as arguments
     * 34 to 37.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;

    /**
     * Passed as argument 29, between label4 and label5.
     */
    @NonNull
    public final AppCompatTextView value2;
    /**
     * value3 and value4 are passed as arguments 32 and 33, right after label6.
     */
    @NonNull
    public final AppCompatTextView value3;
    @NonNull
    public final AppCompatTextView value4;


    /**
     * Parameter order, not field order, decides which view lands in each field. Because runs of
     * RelativeLayout, RecyclerView, TextView, SeekBar and View arguments share a type, a swap
     * inside a run compiles but misbinds the views.
     */
    public EditTextPanelBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull P_EditText textInput,
                                @NonNull AppCompatImageView iconLeft,
                                @NonNull AppCompatImageView iconRight,
                                @NonNull RelativeLayout toolItem1,
                                @NonNull RelativeLayout toolItem2,
                                @NonNull RelativeLayout toolItem3,
                                @NonNull RelativeLayout toolItem4,
                                @NonNull RelativeLayout toolItem5,
                                @NonNull RelativeLayout toolItem6,
                                @NonNull RelativeLayout toolItem7,
                                @NonNull RelativeLayout toolItem8,
                                @NonNull RelativeLayout toolItem9,
                                @NonNull RelativeLayout toolItem10,
                                @NonNull RelativeLayout toolItem11,
                                @NonNull RelativeLayout toolItem12,
                                @NonNull RecyclerView toolList1,
                                @NonNull RecyclerView toolList2,
                                @NonNull RecyclerView toolList3,
                                @NonNull RecyclerView toolList4,
                                @NonNull TextView label1,
                                @NonNull SeekBar seekBar1,
                                @NonNull TextView label2,
                                @NonNull SeekBar seekBar2,
                                @NonNull SeekBar seekBar3,
                                @NonNull AppCompatTextView value1,
                                @NonNull TextView label3,
                                @NonNull TextView label4,
                                @NonNull AppCompatTextView value2,
                                @NonNull TextView label5,
                                @NonNull TextView label6,
                                @NonNull AppCompatTextView value3,
                                @NonNull AppCompatTextView value4,
                                @NonNull View divider1,
                                @NonNull View divider2,
                                @NonNull View divider3,
                                @NonNull View divider4) {
        // The rootLayout argument is stored under the shorter field name root.
        this.root = rootLayout;
        this.textInput = textInput;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.toolItem1 = toolItem1;
        this.toolItem2 = toolItem2;
        this.toolItem3 = toolItem3;
        this.toolItem4 = toolItem4;
        this.toolItem5 = toolItem5;
        this.toolItem6 = toolItem6;
        this.toolItem7 = toolItem7;
        this.toolItem8 = toolItem8;
        this.toolItem9 = toolItem9;
        this.toolItem10 = toolItem10;
        this.toolItem11 = toolItem11;
        this.toolItem12 = toolItem12;
        this.toolList1 = toolList1;
        this.toolList2 = toolList2;
        this.toolList3 = toolList3;
        this.toolList4 = toolList4;
        this.label1 = label1;
        this.seekBar1 = seekBar1;
        this.label2 = label2;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.value1 = value1;
        this.label3 = label3;
        this.label4 = label4;
        this.value2 = value2;
        this.label5 = label5;
        this.label6 = label6;
        this.value3 = value3;
        this.value4 = value4;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }

}
