/*
 * Finds every view of the collage layout once and keeps each in a final field, so callers reach
 * views without their own lookups. inflate builds the layout and calls bind, and bind casts the
 * root and runs the constructor. The constructor looks each id up under the root, then points the
 * second set of fields at views already found. No field changes after construction, and nothing
 * here sets listeners or state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bramerel.hd.camera.beauty.filter.collage.other.PuzzleView;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import com.bramerel.hd.camera.beauty.filter.R;

/**
 * View binding of R.layout.activity_collage (the collage screen): one field per view id, the root
 * being the puzzleLayout ConstraintLayout. The collage's listeners reach several panels under
 * other names; those names are bound to the same views at the end.
 */
public final class ActivityCollageBinding {
    /**
     * The layout's root; puzzleLayout below holds the same object.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout puzzleLayout;
    public final LinearLayout container;
    public final ImageView exitEditMode;
    public final LinearLayout saveControl;
    public final ImageView saveIcon;
    public final ConstraintLayout layoutPuzzleView;
    public final PuzzleView puzzleView;
    public final View editOverlay;
    public final FrameLayout relativeBottom1;
    public final BannerAdView bannerView;
    public final RecyclerView rvConstraintTools;
    public final RecyclerView rvPieceControl;
    public final ConstraintLayout changeLayoutLayout;
    public final ImageView imgCloseLayout;
    public final TextView tvChangeLayout;
    public final TextView tvChangeBorder;
    public final TextView tvChangeRatio;
    public final ImageView imgSaveLayout;
    public final RecyclerView puzzleList;
    public final RecyclerView radioLayout;
    public final LinearLayout changeBorder;
    public final SeekBar skBorder;
    public final SeekBar skBorderRadius;
    public final LinearLayout stickerLayout;
    public final LinearLayout stickerToolbar;
    public final ImageView imgCloseSticker;
    public final ImageView addNewSticker;
    public final ImageView imgSaveSticker;
    public final SeekBar stickerAlpha;
    public final FrameLayout stickerPreview;
    public final LinearLayout noIntLl;
    public final LinearLayout wrapStickerList;
    public final RecyclerView recyclerTabLayout;
    public final RecyclerView stickerViewpaper;
    public final LinearLayout textControl;
    public final ImageView imgCloseText;
    public final ImageView addNewText;
    public final ImageView imgSaveText;
    public final LinearLayout filterLayout;
    public final ImageView imgCloseFilter;
    public final ImageView imgSaveFilter;
    public final RecyclerView rvFilterView;
    public final ConstraintLayout changeBackgroundLayout;
    public final ImageView imgCloseBackground;
    public final TextView tvColor;
    public final TextView tvRadian;
    public final TextView tvBlur;
    public final ImageView imgSaveBackground;
    public final RecyclerView colorList;
    public final RecyclerView radianList;
    public final RecyclerView backgroundList;
    public final FrameLayout loadingView;

    /**
     * From here to imageView each field is a second name for a view found above, not a separate
     * view; several share one view, so hiding or changing it through any of them affects the
     * others.
     */
    public final ConstraintLayout bottomContainer;
    public final RecyclerView toolRecycler;
    public final RecyclerView ratioRecycler;
    public final TextView tabLayout;
    public final TextView tabFilter;
    public final TextView tabBorder;
    public final LinearLayout filterPanel;
    /**
     * toolbarPanel, bottomMenu and bottomToolbar all hold rvConstraintTools.
     */
    public final RecyclerView toolbarPanel;
    public final RecyclerView bottomMenu;
    public final RecyclerView bottomToolbar;
    /**
     * filterContainer and toolPanel both hold filterLayout; borderPanel and backgroundPanel both
     * hold changeBackgroundLayout; layoutPanel and bottomContainer both hold changeLayoutLayout.
     */
    public final LinearLayout filterContainer;
    public final LinearLayout toolPanel;
    public final ConstraintLayout borderPanel;
    public final ConstraintLayout backgroundPanel;
    public final ConstraintLayout layoutPanel;
    public final LinearLayout editPanel;
    public final LinearLayout stickerPanel;
    public final TextView backgroundTab;
    public final RecyclerView optionsContent;
    public final TextView optionsTab;
    public final TextView pieceTab;
    public final LinearLayout offlineLayout;
    public final View imageView;

    /**
     * Private, so instances come only from bind or inflate, which supply the inflated root.
     */
    private ActivityCollageBinding(ConstraintLayout root) {
        this.root = root;
        // Not looked up: the root itself serves as the puzzleLayout view.
        this.puzzleLayout = root;
        // findViewById searches the whole tree under root and returns null for an id absent from
        // it; the result is cast to the field's type on assignment, so a view of another class
        // throws ClassCastException here.
        this.container = root.findViewById(R.id.container);
        this.exitEditMode = root.findViewById(R.id.exitEditMode);
        this.saveControl = root.findViewById(R.id.saveControl);
        this.saveIcon = root.findViewById(R.id.saveIcon);
        this.layoutPuzzleView = root.findViewById(R.id.layoutPuzzleView);
        this.puzzleView = root.findViewById(R.id.puzzleView);
        this.editOverlay = root.findViewById(R.id.editOverlay);
        this.relativeBottom1 = root.findViewById(R.id.relative_bottom1);
        this.bannerView = root.findViewById(R.id.bannerView);
        this.rvConstraintTools = root.findViewById(R.id.rvConstraintTools);
        this.rvPieceControl = root.findViewById(R.id.rvPieceControl);
        this.changeLayoutLayout = root.findViewById(R.id.changeLayoutLayout);
        this.imgCloseLayout = root.findViewById(R.id.imgCloseLayout);
        this.tvChangeLayout = root.findViewById(R.id.tvChangeLayout);
        this.tvChangeBorder = root.findViewById(R.id.tvChangeBorder);
        this.tvChangeRatio = root.findViewById(R.id.tvChangeRatio);
        this.imgSaveLayout = root.findViewById(R.id.imgSaveLayout);
        this.puzzleList = root.findViewById(R.id.puzzleList);
        this.radioLayout = root.findViewById(R.id.radioLayout);
        this.changeBorder = root.findViewById(R.id.changeBorder);
        this.skBorder = root.findViewById(R.id.sk_border);
        this.skBorderRadius = root.findViewById(R.id.sk_border_radius);
        this.stickerLayout = root.findViewById(R.id.stickerLayout);
        this.stickerToolbar = root.findViewById(R.id.stickerToolbar);
        this.imgCloseSticker = root.findViewById(R.id.imgCloseSticker);
        this.addNewSticker = root.findViewById(R.id.addNewSticker);
        this.imgSaveSticker = root.findViewById(R.id.imgSaveSticker);
        this.stickerAlpha = root.findViewById(R.id.stickerAlpha);
        this.stickerPreview = root.findViewById(R.id.stickerPreview);
        this.noIntLl = root.findViewById(R.id.noIntLl);
        this.wrapStickerList = root.findViewById(R.id.wrapStickerList);
        this.recyclerTabLayout = root.findViewById(R.id.recycler_tab_layout);
        this.stickerViewpaper = root.findViewById(R.id.sticker_viewpaper);
        this.textControl = root.findViewById(R.id.textControl);
        this.imgCloseText = root.findViewById(R.id.imgCloseText);
        this.addNewText = root.findViewById(R.id.addNewText);
        this.imgSaveText = root.findViewById(R.id.imgSaveText);
        this.filterLayout = root.findViewById(R.id.filterLayout);
        this.imgCloseFilter = root.findViewById(R.id.imgCloseFilter);
        this.imgSaveFilter = root.findViewById(R.id.imgSaveFilter);
        this.rvFilterView = root.findViewById(R.id.rvFilterView);
        this.changeBackgroundLayout = root.findViewById(R.id.changeBackgroundLayout);
        this.imgCloseBackground = root.findViewById(R.id.imgCloseBackground);
        this.tvColor = root.findViewById(R.id.tvColor);
        this.tvRadian = root.findViewById(R.id.tvRadian);
        this.tvBlur = root.findViewById(R.id.tvBlur);
        this.imgSaveBackground = root.findViewById(R.id.imgSaveBackground);
        this.colorList = root.findViewById(R.id.colorList);
        this.radianList = root.findViewById(R.id.radianList);
        this.backgroundList = root.findViewById(R.id.backgroundList);
        this.loadingView = root.findViewById(R.id.loadingView);

        // These read fields assigned above, an order Java's definite-assignment rule for final
        // fields requires; each alias holds the same object as its source, or null where the
        // source is null.
        this.bottomContainer = changeLayoutLayout;
        this.toolRecycler = puzzleList;
        this.ratioRecycler = radioLayout;
        this.tabLayout = tvChangeLayout;
        this.tabFilter = tvChangeRatio;
        this.tabBorder = tvChangeBorder;
        this.filterPanel = changeBorder;
        this.toolbarPanel = rvConstraintTools;
        this.bottomMenu = rvConstraintTools;
        this.bottomToolbar = rvConstraintTools;
        this.filterContainer = filterLayout;
        this.toolPanel = filterLayout;
        this.borderPanel = changeBackgroundLayout;
        this.backgroundPanel = changeBackgroundLayout;
        this.layoutPanel = changeLayoutLayout;
        this.editPanel = textControl;
        this.stickerPanel = stickerLayout;
        this.backgroundTab = tvRadian;
        this.optionsContent = colorList;
        this.optionsTab = tvColor;
        this.pieceTab = tvBlur;
        this.offlineLayout = noIntLl;
        this.imageView = editOverlay;
    }

    /**
     * Returns the inflated root, the object also held in puzzleLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view must be the layout's root ConstraintLayout or the cast throws ClassCastException;
     * no child is required, as a missing id only leaves its field null.
     */
    public static ActivityCollageBinding bind(View view) {
        return new ActivityCollageBinding((ConstraintLayout) view);
    }

    public static ActivityCollageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the inflater returns the layout's own root; with
        // true it would return parent, and bind would cast the wrong view. parent still supplies
        // the layout params.
        View view = inflater.inflate(R.layout.activity_collage, parent, false);
        if (attachToParent) {
            // Attaching by hand puts the view in parent while the binding stays built on the
            // inflated root.
            parent.addView(view);
        }
        return bind(view);
    }
}
