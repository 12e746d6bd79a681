/*
 * Groups the fit editor's views into one holder built from views that were already found: close
 * and done buttons, seek bars, text labels, layouts and recycler lists. It extends FitBinding and
 * forwards a selection of the same view references to the parent constructor. As a result, parent
 * fields and fields declared here can refer to identical view objects. Every field is final and
 * set once, and root is also stored as rootView, which gives two names for one view.
 */
package app.camera;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FitBinding;

/**
 * View binding of fragment_fit (FitFragment). rootView is the root under the name the fragment
 * uses for it.
 */
public class FragmentFitBinding extends FitBinding {
    public final RelativeLayout root;
    /**
     * SizeSeekbar and seekbarSize come from separate parameters and need not be the same view;
     * only SizeSeekbar is handed to the parent.
     */
    public final SeekBar SizeSeekbar;
    public final TextView SizeValue;
    public final ImageView ivBlurSelected;
    public final ImageView ivBorderClose;
    public final ImageView ivBorderDone;
    public final ImageView ivClose;
    public final ImageView ivColorSelected;
    public final ImageView ivDone;
    public final ImageView ivFitClose;
    public final ImageView ivFitDone;
    public final ImageView ivImageSelected;
    public final ImageView ivSizeClose;
    public final ImageView ivSizeDone;
    public final ImageView ivToolsClose;
    public final ImageView ivimgClose;
    public final ImageView ivimgDone;
    public final LinearLayout lyBackground;
    public final LinearLayout lyBluLayout;
    public final LinearLayout lyBlur;
    public final CardView lyBlurAdd;
    public final LinearLayout lyBorder;
    public final RelativeLayout lyBorderList;
    public final LinearLayout lyColor;
    public final RelativeLayout lyColorList;
    public final RelativeLayout lyFitClose;
    public final RelativeLayout lyFitTools;
    public final LinearLayout lyImage;
    public final RelativeLayout lyImageList;
    public final LinearLayout lySize;
    public final RelativeLayout lySizeChange;
    public final RelativeLayout rlyTools;
    public final RecyclerView rvBlur;
    public final RecyclerView rvBorderList;
    public final RecyclerView rvColor;
    public final RecyclerView rvColorList;
    public final RecyclerView rvGradintList;
    public final RecyclerView rvImage;
    public final RecyclerView rvImageList;
    public final RecyclerView rvMatteList;
    /**
     * seekValue and SizeValue are separate parameters; both go to the parent, in that order after
     * SizeSeekbar.
     */
    public final TextView seekValue;
    public final SeekBar seekbarSize;
    public final TextView tvBlur;
    public final TextView tvColor;
    public final TextView tvImage;
    public final TextView tvTitle;
    /**
     * Assigned from root at the end of the constructor, so it is always the same object as root.
     */
    public final RelativeLayout rootView;

    /**
     * Stores every argument unchanged. The only work besides assignment is the parent call, which
     * receives some of these views and not others. ivBorderClose, ivBorderDone, seekbarSize and
     * root, for example, are kept here only.
     */
    public FragmentFitBinding(RelativeLayout root, SeekBar SizeSeekbar, TextView SizeValue, ImageView ivBlurSelected, ImageView ivBorderClose, ImageView ivBorderDone, ImageView ivClose, ImageView ivColorSelected, ImageView ivDone, ImageView ivFitClose, ImageView ivFitDone, ImageView ivImageSelected, ImageView ivSizeClose, ImageView ivSizeDone, ImageView ivToolsClose, ImageView ivimgClose, ImageView ivimgDone, LinearLayout lyBackground, LinearLayout lyBluLayout, LinearLayout lyBlur, CardView lyBlurAdd, LinearLayout lyBorder, RelativeLayout lyBorderList, LinearLayout lyColor, RelativeLayout lyColorList, RelativeLayout lyFitClose, RelativeLayout lyFitTools, LinearLayout lyImage, RelativeLayout lyImageList, LinearLayout lySize, RelativeLayout lySizeChange, RelativeLayout rlyTools, RecyclerView rvBlur, RecyclerView rvBorderList, RecyclerView rvColor, RecyclerView rvColorList, RecyclerView rvGradintList, RecyclerView rvImage, RecyclerView rvImageList, RecyclerView rvMatteList, TextView seekValue, SeekBar seekbarSize, TextView tvBlur, TextView tvColor, TextView tvImage, TextView tvTitle) {
        // Java runs the parent constructor before any field here is set. The argument order
        // follows FitBinding's parameters, and some views, such as lyFitTools, lyImageList and
        // rvImageList, fill two of its slots each. Changing the order here changes which parent
        // field holds which view.
        super(lyColorList, lyFitTools, lyFitTools, rlyTools, ivColorSelected, tvColor, rvColor, ivBlurSelected, tvBlur, lyBluLayout, rvBlur, ivImageSelected, tvImage, rvImage, lyImageList, rvImageList, lyImageList, rvImageList, lyBorderList, lySizeChange, SizeSeekbar, SizeValue, seekValue, rvColorList, rvGradintList, rvMatteList, tvTitle);
        this.root = root;
        this.SizeSeekbar = SizeSeekbar;
        this.SizeValue = SizeValue;
        this.ivBlurSelected = ivBlurSelected;
        this.ivBorderClose = ivBorderClose;
        this.ivBorderDone = ivBorderDone;
        this.ivClose = ivClose;
        this.ivColorSelected = ivColorSelected;
        this.ivDone = ivDone;
        this.ivFitClose = ivFitClose;
        this.ivFitDone = ivFitDone;
        this.ivImageSelected = ivImageSelected;
        this.ivSizeClose = ivSizeClose;
        this.ivSizeDone = ivSizeDone;
        this.ivToolsClose = ivToolsClose;
        this.ivimgClose = ivimgClose;
        this.ivimgDone = ivimgDone;
        this.lyBackground = lyBackground;
        this.lyBluLayout = lyBluLayout;
        this.lyBlur = lyBlur;
        this.lyBlurAdd = lyBlurAdd;
        this.lyBorder = lyBorder;
        this.lyBorderList = lyBorderList;
        this.lyColor = lyColor;
        this.lyColorList = lyColorList;
        this.lyFitClose = lyFitClose;
        this.lyFitTools = lyFitTools;
        this.lyImage = lyImage;
        this.lyImageList = lyImageList;
        this.lySize = lySize;
        this.lySizeChange = lySizeChange;
        this.rlyTools = rlyTools;
        this.rvBlur = rvBlur;
        this.rvBorderList = rvBorderList;
        this.rvColor = rvColor;
        this.rvColorList = rvColorList;
        this.rvGradintList = rvGradintList;
        this.rvImage = rvImage;
        this.rvImageList = rvImageList;
        this.rvMatteList = rvMatteList;
        this.seekValue = seekValue;
        this.seekbarSize = seekbarSize;
        this.tvBlur = tvBlur;
        this.tvColor = tvColor;
        this.tvImage = tvImage;
        this.tvTitle = tvTitle;
        // root is not among the parent's arguments, so rootView and root are known only to this
        // class.
        this.rootView = root;
    }
}
