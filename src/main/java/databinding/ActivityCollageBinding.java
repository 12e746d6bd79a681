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
 * being the puzzleLayout ConstraintLayout.
 */
public final class ActivityCollageBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout puzzleLayout;
    public final LinearLayout container;
    public final ImageView exitEditMode;
    public final LinearLayout saveControl;
    public final ImageView saveIcon;
    public final ConstraintLayout layoutPuzzleView;
    public final PuzzleView puzzleView;
    public final View editOverlay;
    public final ImageView imageView;
    public final FrameLayout relativeBottom1;
    public final BannerAdView bannerView;
    public final RecyclerView rvConstraintTools;
    public final RecyclerView rvPieceControl;
    public final LinearLayout changeLayoutLayout;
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
    public final LinearLayout offlineLayout;
    public final LinearLayout wrapStickerList;
    public final RecyclerView recyclerTabLayout;
    public final RecyclerView stickerViewpaper;
    public final FrameLayout stickerPanel;
    public final LinearLayout textControl;
    public final ImageView imgCloseText;
    public final ImageView addNewText;
    public final ImageView imgSaveText;
    public final LinearLayout editPanel;
    public final LinearLayout filterLayout;
    public final LinearLayout toolPanel;
    public final ImageView imgCloseFilter;
    public final ImageView imgSaveFilter;
    public final RecyclerView rvFilterView;
    public final FrameLayout filterContainer;
    public final FrameLayout filterPanel;
    public final LinearLayout changeBackgroundLayout;
    public final ImageView imgCloseBackground;
    public final TextView tvColor;
    public final TextView tvRadian;
    public final TextView tvBlur;
    public final ImageView imgSaveBackground;
    public final RecyclerView colorList;
    public final RecyclerView radianList;
    public final RecyclerView backgroundList;
    public final LinearLayout backgroundPanel;
    public final TextView backgroundTab;
    public final TextView pieceTab;
    public final TextView optionsTab;
    public final RecyclerView pieceList;
    public final FrameLayout optionsContent;
    public final ConstraintLayout bottomContainer;
    public final LinearLayout lxTabs;
    public final TextView tabLayout;
    public final TextView tabFilter;
    public final TextView tabBorder;
    public final RecyclerView toolRecycler;
    public final RecyclerView ratioRecycler;
    public final ConstraintLayout borderPanel;
    public final FrameLayout layoutPanel;
    public final FrameLayout toolbarPanel;
    public final FrameLayout bottomToolbar;
    public final FrameLayout bottomMenu;
    public final FrameLayout loadingView;

    private ActivityCollageBinding(ConstraintLayout root) {
        this.root = root;
        this.puzzleLayout = root;
        this.container = root.findViewById(R.id.container);
        this.exitEditMode = root.findViewById(R.id.exitEditMode);
        this.saveControl = root.findViewById(R.id.saveControl);
        this.saveIcon = root.findViewById(R.id.saveIcon);
        this.layoutPuzzleView = root.findViewById(R.id.layoutPuzzleView);
        this.puzzleView = root.findViewById(R.id.puzzleView);
        this.editOverlay = root.findViewById(R.id.editOverlay);
        this.imageView = root.findViewById(R.id.imageView);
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
        this.offlineLayout = root.findViewById(R.id.offlineLayout);
        this.wrapStickerList = root.findViewById(R.id.wrapStickerList);
        this.recyclerTabLayout = root.findViewById(R.id.recycler_tab_layout);
        this.stickerViewpaper = root.findViewById(R.id.sticker_viewpaper);
        this.stickerPanel = root.findViewById(R.id.stickerPanel);
        this.textControl = root.findViewById(R.id.textControl);
        this.imgCloseText = root.findViewById(R.id.imgCloseText);
        this.addNewText = root.findViewById(R.id.addNewText);
        this.imgSaveText = root.findViewById(R.id.imgSaveText);
        this.editPanel = root.findViewById(R.id.editPanel);
        this.filterLayout = root.findViewById(R.id.filterLayout);
        this.toolPanel = root.findViewById(R.id.toolPanel);
        this.imgCloseFilter = root.findViewById(R.id.imgCloseFilter);
        this.imgSaveFilter = root.findViewById(R.id.imgSaveFilter);
        this.rvFilterView = root.findViewById(R.id.rvFilterView);
        this.filterContainer = root.findViewById(R.id.filterContainer);
        this.filterPanel = root.findViewById(R.id.filterPanel);
        this.changeBackgroundLayout = root.findViewById(R.id.changeBackgroundLayout);
        this.imgCloseBackground = root.findViewById(R.id.imgCloseBackground);
        this.tvColor = root.findViewById(R.id.tvColor);
        this.tvRadian = root.findViewById(R.id.tvRadian);
        this.tvBlur = root.findViewById(R.id.tvBlur);
        this.imgSaveBackground = root.findViewById(R.id.imgSaveBackground);
        this.colorList = root.findViewById(R.id.colorList);
        this.radianList = root.findViewById(R.id.radianList);
        this.backgroundList = root.findViewById(R.id.backgroundList);
        this.backgroundPanel = root.findViewById(R.id.backgroundPanel);
        this.backgroundTab = root.findViewById(R.id.backgroundTab);
        this.pieceTab = root.findViewById(R.id.pieceTab);
        this.optionsTab = root.findViewById(R.id.optionsTab);
        this.pieceList = root.findViewById(R.id.pieceList);
        this.optionsContent = root.findViewById(R.id.optionsContent);
        this.bottomContainer = root.findViewById(R.id.bottomContainer);
        this.lxTabs = root.findViewById(R.id.lx_tabs);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.tabFilter = root.findViewById(R.id.tabFilter);
        this.tabBorder = root.findViewById(R.id.tabBorder);
        this.toolRecycler = root.findViewById(R.id.toolRecycler);
        this.ratioRecycler = root.findViewById(R.id.ratioRecycler);
        this.borderPanel = root.findViewById(R.id.borderPanel);
        this.layoutPanel = root.findViewById(R.id.layoutPanel);
        this.toolbarPanel = root.findViewById(R.id.toolbarPanel);
        this.bottomToolbar = root.findViewById(R.id.bottomToolbar);
        this.bottomMenu = root.findViewById(R.id.bottomMenu);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityCollageBinding bind(View view) {
        return new ActivityCollageBinding((ConstraintLayout) view);
    }

    public static ActivityCollageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_collage, parent, attachToParent));
    }
}
