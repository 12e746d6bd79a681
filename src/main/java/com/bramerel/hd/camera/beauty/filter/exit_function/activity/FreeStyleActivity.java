/*
 * Runs a free-style collage editing screen. It takes image paths from the launching intent, keeps
 * the collage layouts in the freestyle.json asset whose image count matches, and starts background
 * work on those paths while a loading dialog is shown. onCreate looks up every view, builds the
 * binding, and adds sticker and frame category tabs. Those tabs come from ExitActivity's cached
 * lists or, when the lists are empty, from observed LiveData. It then wires each tool control to a
 * numbered listener. Tool panels are fragments in the ratioFragment container and a bottom sheet,
 * and onBackPressed closes whichever is open before leaving. The loading dialog is shared through
 * static fields, and onDestroy clears them only while they still hold this activity's dialog.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.internal.ScreenClickListener;
import com.facebook.login.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.custom_sticker.BeutyStickerView;
import com.bramerel.hd.camera.beauty.filter.exit_function.utlis.BottomSheetViewPager;
import com.bramerel.hd.camera.beauty.filter.exit_function.viewmodel.FreeStyleViewModel$readAndParseJsonFromAsset$type$1;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Data;
import com.bramerel.hd.camera.beauty.filter.modelClass.LayoutPojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerData;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import app.ads2.AdManager;
import app.adapter.ModeAdapter;
import callbacks.ImageLoader;
import callbacks.ImageSelectCallback;
import databinding.FreeStyleBinding;
import app.edit.AnimationStateListener;
import app.edit.FreeStyleClickListener;
import app.edit.FreeStyleDataObserver;
import app.edit.FreeStyleLoadTask;
import app.edit.FreeStyleTabListener;
import app.edit.StickerBackgroundSelector;
import app.multifit.MultiFitManager;
import app.listeners.EmptyCallback;
import app.listeners.SeekBarListener;
import app.listeners.ShortcutClickListener;
import jobs.LocaleHelper;
import adjust.panel.AdjustFragment;
import adjust.panel.BackgroundFragment;
import adjust.panel.FrameDynamicPagerAdapter;
import adjust.panel.RatioFragment;
import adjust.panel.StickerPagerAdapter;
import app.sticker.FreeStyleImageView;
import tasks.LocationRetryRunnable;
import kotlin.Pair;
import imaging.BitmapUtils;
import app.viewmodel.ProcessViewModel;
import androidx.core.view.ViewGroupKt;
import emojicompat.DispatchRunnable;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FreeStyleActivity extends AppCompatActivity implements ImageSelectCallback, ImageLoader {
    /**
     * Static, so one instance serves every FreeStyleActivity. onCreate reads its kind to pick a
     * static home for the loading dialog, and also stores the dialog in it.
     */
    public static final BitmapUtils flowConfig = new BitmapUtils(19, 0);
    /**
     * Static handle on the current loading dialog. onCreate sets it for every flowConfig.kind
     * except 17. onDestroy nulls it only if it still refers to this activity's dialog.
     */
    public static LoadingDialog loadingDialog = null;
    /**
     * This activity's own dialog, kept so onDestroy can compare it by reference with the static
     * handles. A dialog stored there by another instance is then left untouched.
     */
    private LoadingDialog loadingHelper;
    /**
     * Background panel. In this class it is only read and removed, then nulled, by onBackPressed
     * when the screen is left.
     */
    public BackgroundFragment stickerFragment;
    public float scale;
    public FreeStyleBinding binding;
    /**
     * Created in onCreate, so it stays non-null until onBackPressed removes it. Its clickListener
     * is set to a StickerBackgroundSelector bound to this activity.
     */
    public RatioFragment frameFragment;
    /**
     * Created in onCreate like frameFragment. Its listener field also gets its own
     * StickerBackgroundSelector, and onBackPressed removes and nulls it on leaving.
     */
    public AdjustFragment filterFragment;
    /**
     * Adapter for rvLayoutList, built only after layoutPojos is filtered. It therefore lists only
     * layouts meant for the current number of selected images.
     */
    public ModeAdapter layoutThumbAdapter;

    /**
     * Obtained through ViewModelProvider, so an activity recreated after a configuration change
     * gets the same ProcessViewModel. onCreate passes it to the image-loading task.
     */
    public ProcessViewModel viewModel;
    public StickerPagerAdapter adListener;
    /**
     * Loaded once in onCreate and reused by every slideDown and slideUp call. Each call therefore
     * replaces the listener that the previous call set on the same Animation.
     */
    public Animation slideDownAnim;
    public Animation slideUpAnim;
    public int pageIndex;

    /**
     * Set from calculateItemSize(3, 4): the full screen width, with a height of four thirds of it.
     * For example, a 1080-pixel-wide screen gives 1080 by 1440.
     */
    public int itemWidth;
    public int itemHeight;
    public FreeStyleImageView stickerView1;

    public ArrayList itemList = new ArrayList();
    public final ArrayList stickerItems = new ArrayList();
    /**
     * Replaced in onCreate by the list object handed to the image-loading task. Its contents are
     * whatever that task adds.
     */
    public ArrayList loadedBitmaps = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList historyItems = new ArrayList();
    /**
     * The adjustments set so far (AdjustKeyValueModel, one per adjust name), applied in order to
     * each picture's original.
     */
    public final ArrayList adjustValues = new ArrayList();

    /**
     * Filled in onCreate with the slot locations of the first layout that matches the image count.
     */
    public final ArrayList locations = new ArrayList();
    /**
     * After onCreate, holds every layout from freestyle.json whose amount equals the number of
     * selected paths, in file order.
     */
    public ArrayList layoutPojos = new ArrayList();
    public String pendingText = "";
    public String selectedTag = "";
    public int selectedIndex;
    /**
     * Paths read from the intent extra KEY_DATA_RESULT. onCreate calls size() on it without a null
     * check, so the extra must be present.
     */
    public ArrayList selectedPaths;
    public final MultiFitManager cropHelper = new MultiFitManager(24);
    public final MultiFitManager filterHelper = new MultiFitManager(25);


    /**
     * Glide.with(this) ties the request to this activity's lifecycle. A load still running when
     * the activity is destroyed is therefore cleared instead of reaching the destroyed view.
     */
    @Override
    public final void loadImage(String stickerUrl) {
        Glide.with(this).load(stickerUrl).into(this.getBinding().ivMainFrame);
    }

    @Override
    public final void onBackPressed() {
        // An open tool panel is closed as its close button does, and the screen stays.
        Fragment panel = this.getSupportFragmentManager().findFragmentById(this.getBinding().ratioFragment.getId());
        // Checked before the general non-null case because a BackgroundFragment is closed through
        // its own listener kind, 9, rather than through ScreenClickListener.
        if (panel instanceof BackgroundFragment) {
            new adjust.panel.FreeStyleClickListener((BackgroundFragment) panel, 9).onClick(null);
            return;
        }
        if (panel != null) {
            new ScreenClickListener(panel, 11).onClick(null);
            return;
        }
        // FreeStyleClickListener kind 16 is also the listener attached to ivFrameClose in
        // onCreate. Back on a visible sheet therefore acts like tapping that close button.
        if (this.getBinding().bottomSheetParent.getVisibility() == View.VISIBLE) {
            new FreeStyleClickListener(this, 16).onClick(null);
            return;
        }
        // Clears the flag that setupTabs sets, so it reads false once the screen is being left.
        com.facebook.appevents.AppState.freeStyleFlow = false;
        // With no panel open, back leaves the screen; the bottom sheet is hidden first.
        this.getBinding().bottomSheetParent.setVisibility(View.GONE);
        // The three panels are handled the same way: removed in a committed transaction, nulled,
        // and the tool row and app bar shown again. frameFragment and filterFragment are created
        // in onCreate, so their blocks run unless something has already nulled them.
        if (this.stickerFragment != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            BackgroundFragment fragment = this.stickerFragment;
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
            this.stickerFragment = null;
            this.getBinding().lyTools.setVisibility(View.VISIBLE);
            this.getBinding().appBar.setVisibility(View.VISIBLE);
        }
        if (this.frameFragment != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            RatioFragment fragment = this.frameFragment;
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
            this.frameFragment = null;
            this.getBinding().lyTools.setVisibility(View.VISIBLE);
            this.getBinding().appBar.setVisibility(View.VISIBLE);
        }
        if (this.filterFragment != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            AdjustFragment fragment = this.filterFragment;
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
            this.filterFragment = null;
            this.getBinding().lyTools.setVisibility(View.VISIBLE);
            this.getBinding().appBar.setVisibility(View.VISIBLE);
        }
        // Reached only when no panel or bottom sheet consumed the press, so the default back
        // handling runs.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before inflation, so strings in the layout resolve in that
        // locale. A missing preference yields an empty string, which is passed on as it is.
        SharedPreferences sp = getSharedPreferences("language_change", 0);
        String lng = sp.getString("check_language", "");
        sp.getBoolean("checkkk", false);
        LocaleHelper.setLocale(this, lng);

        View rootView = this.getLayoutInflater().inflate(R.layout.activity_free_style, null, false);

        // Look up every required view; the first missing one is reported below
        int i = R.id.addStickerview;
        // i always holds the id of the view being checked when a lookup fails. The matching else
        // branch below sets it, and control falls through to the throw after the chain. For
        // example, a missing ivMainFrame leaves i as R.id.ivMainFrame.
        BeutyStickerView addStickerview = ViewBindings.findChildViewById(rootView, R.id.addStickerview);
        if (addStickerview != null) {
            i = R.id.appBar;
            RelativeLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
            if (appBar != null) {
                // Some views, such as bannerView, ivAdd and lyMain, are only checked for presence
                // and not passed into the binding. bannerView is fetched again with findViewById
                // when the banner loads.
                if (ViewBindings.findChildViewById(rootView, R.id.bannerView) != null) {
                SeekBar borderSeekbar = ViewBindings.findChildViewById(rootView, R.id.borderSeekbar);
                if (borderSeekbar != null) {
                TextView borderValue = ViewBindings.findChildViewById(rootView, R.id.borderValue);
                if (borderValue != null) {
                RelativeLayout bottomSheetParent = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_parent);
                if (bottomSheetParent != null) {
                TabLayout frameTabLayout = ViewBindings.findChildViewById(rootView, R.id.frame_tabLayout);
                if (frameTabLayout != null) {
                BottomSheetViewPager fviewPager = ViewBindings.findChildViewById(rootView, R.id.fviewPager);
                if (fviewPager != null) {
                ImageView imageBack = ViewBindings.findChildViewById(rootView, R.id.imageBack);
                if (imageBack != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivAdd) != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivAdjust) != null) {
                RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
                if (ivBack != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.iv_back) != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivBackground) != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivBorder) != null) {
                ImageView ivBorderClose = ViewBindings.findChildViewById(rootView, R.id.ivBorderClose);
                if (ivBorderClose != null) {
                ImageView ivBorderDone = ViewBindings.findChildViewById(rootView, R.id.ivBorderDone);
                if (ivBorderDone != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivDoodle) != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivFilter) != null) {
                ImageView ivFilterClose = ViewBindings.findChildViewById(rootView, R.id.ivFilterClose);
                if (ivFilterClose != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivFrame) != null) {
                ImageView ivFrameClose = ViewBindings.findChildViewById(rootView, R.id.ivFrameClose);
                if (ivFrameClose != null) {
                ImageView ivFrameDone = ViewBindings.findChildViewById(rootView, R.id.ivFrameDone);
                if (ivFrameDone != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivGlitch) != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivLayout) != null) {
                ImageView ivLayoutClose = ViewBindings.findChildViewById(rootView, R.id.ivLayoutClose);
                if (ivLayoutClose != null) {
                ImageView ivMainFrame = ViewBindings.findChildViewById(rootView, R.id.ivMainFrame);
                if (ivMainFrame != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivRatio) != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivSticker) != null) {
                ImageView ivStickerClose = ViewBindings.findChildViewById(rootView, R.id.ivStickerClose);
                if (ivStickerClose != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ivText) != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.lyAdd) != null) {
                LinearLayout lyAdjust = ViewBindings.findChildViewById(rootView, R.id.lyAdjust);
                if (lyAdjust != null) {
                LinearLayout lyBackground = ViewBindings.findChildViewById(rootView, R.id.lyBackground);
                if (lyBackground != null) {
                LinearLayout lyBorder = ViewBindings.findChildViewById(rootView, R.id.lyBorder);
                if (lyBorder != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.lyBorderClose) != null) {
                RelativeLayout lyBorderTools = ViewBindings.findChildViewById(rootView, R.id.lyBorderTools);
                if (lyBorderTools != null) {
                LinearLayout lyDoodle = ViewBindings.findChildViewById(rootView, R.id.lyDoodle);
                if (lyDoodle != null) {
                LinearLayout lyFilter = ViewBindings.findChildViewById(rootView, R.id.lyFilter);
                if (lyFilter != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.lyFilterClose) != null) {
                RelativeLayout lyFilterToolst = ViewBindings.findChildViewById(rootView, R.id.lyFilterToolst);
                if (lyFilterToolst != null) {
                LinearLayout lyFrame = ViewBindings.findChildViewById(rootView, R.id.lyFrame);
                if (lyFrame != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.lyFrameClose) != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.lyGlitch) != null) {
                LinearLayout lyLayout = ViewBindings.findChildViewById(rootView, R.id.lyLayout);
                if (lyLayout != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.lyLayoutClose) != null) {
                RelativeLayout lyLayoutTools = ViewBindings.findChildViewById(rootView, R.id.lyLayoutTools);
                if (lyLayoutTools != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.lyMain) != null) {
                LinearLayout lyRatio = ViewBindings.findChildViewById(rootView, R.id.lyRatio);
                if (lyRatio != null) {
                RelativeLayout lyRatioMain = ViewBindings.findChildViewById(rootView, R.id.lyRatioMain);
                if (lyRatioMain != null) {
                LinearLayout lySticker = ViewBindings.findChildViewById(rootView, R.id.lySticker);
                if (lySticker != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.lyStickerClose) != null) {
                LinearLayout lyText = ViewBindings.findChildViewById(rootView, R.id.lyText);
                if (lyText != null) {
                RelativeLayout lyTools = ViewBindings.findChildViewById(rootView, R.id.lyTools);
                if (lyTools != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.lyborderSeekbar) != null) {
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
                if (progressBar != null) {
                FrameLayout ratioFragment = ViewBindings.findChildViewById(rootView, R.id.ratioFragment);
                if (ratioFragment != null) {
                RelativeLayout relative = ViewBindings.findChildViewById(rootView, R.id.relative);
                if (relative != null) {
                FrameLayout relativeBottom1 = ViewBindings.findChildViewById(rootView, R.id.relative_bottom1);
                if (relativeBottom1 != null) {
                RecyclerView rvBorderList = ViewBindings.findChildViewById(rootView, R.id.rvBorderList);
                if (rvBorderList != null) {
                RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, R.id.rvFilterList);
                if (rvFilterList != null) {
                RecyclerView rvLayoutList = ViewBindings.findChildViewById(rootView, R.id.rvLayoutList);
                if (rvLayoutList != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.ryAdss) != null) {
                TabLayout stickerTabLy = ViewBindings.findChildViewById(rootView, R.id.stickerTabLy);
                if (stickerTabLy != null) {
                RelativeLayout stickerTools = ViewBindings.findChildViewById(rootView, R.id.stickerTools);
                if (stickerTools != null) {
                ViewPager stickerviewPager = ViewBindings.findChildViewById(rootView, R.id.stickerviewPager);
                if (stickerviewPager != null) {
                TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tvSave);
                if (tvSave != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.tvToolbarName) != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.txtAdd) != null) {
                TextView txtAdjust = ViewBindings.findChildViewById(rootView, R.id.txtAdjust);
                if (txtAdjust != null) {
                TextView txtBackground = ViewBindings.findChildViewById(rootView, R.id.txtBackground);
                if (txtBackground != null) {
                TextView txtBorder = ViewBindings.findChildViewById(rootView, R.id.txtBorder);
                if (txtBorder != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.txtDoodle) != null) {
                TextView txtFilter = ViewBindings.findChildViewById(rootView, R.id.txtFilter);
                if (txtFilter != null) {
                TextView txtFrame = ViewBindings.findChildViewById(rootView, R.id.txtFrame);
                if (txtFrame != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.txtGlitch) != null) {
                TextView txtLayout = ViewBindings.findChildViewById(rootView, R.id.txtLayout);
                if (txtLayout != null) {
                TextView txtRatio = ViewBindings.findChildViewById(rootView, R.id.txtRatio);
                if (txtRatio != null) {
                TextView txtSticker = ViewBindings.findChildViewById(rootView, R.id.txtSticker);
                if (txtSticker != null) {
                if (ViewBindings.findChildViewById(rootView, R.id.txtText) != null) {
                    // Built only after every lookup succeeded. Every getBinding() call later in
                    // onCreate relies on this, since binding is null until this assignment.
                    this.binding = new FreeStyleBinding((RelativeLayout) rootView, addStickerview, appBar, borderSeekbar,
                            borderValue, bottomSheetParent, frameTabLayout, fviewPager, imageBack, ivBack,
                            ivBorderClose, ivBorderDone, ivFilterClose, ivFrameClose, ivFrameDone, ivLayoutClose,
                            ivMainFrame, ivStickerClose, lyAdjust, lyBackground, lyBorder, lyBorderTools, lyDoodle,
                            lyFilter, lyFilterToolst, lyFrame, lyLayout, lyLayoutTools, lyRatio, lyRatioMain,
                            lySticker, lyText, lyTools, progressBar, ratioFragment, relative, relativeBottom1,
                            rvBorderList, rvFilterList, rvLayoutList, stickerTabLy, stickerTools, stickerviewPager,
                            tvSave, txtAdjust, txtBackground, txtBorder, txtFilter, txtFrame, txtLayout, txtRatio,
                            txtSticker);
                    this.setContentView(this.getBinding().rootView);
                    this.viewModel = (ProcessViewModel) new ViewModelProvider(this).get(ProcessViewModel.class);
                    // One dialog per activity instance. It is the same object stored in the static
                    // handles below and in flowConfig.
                    LoadingDialog helper = new LoadingDialog(this);
                    this.loadingHelper = helper;
                    // Only kind 17 stores the helper in EditFrameActivity.loadingDialog. Every other
                    // kind stores it in the static loadingDialog.
                    switch (flowConfig.kind) {
                        case 17:
                            EditFrameActivity.loadingDialog = helper;
                            break;
                        default:
                            loadingDialog = helper;
                            break;
                    }
                    // The save task and its result handler find the dialog through flowConfig.
                    flowConfig.loadingDialog = helper;

                    // Loaded with the application context; both are reused by slideDown and
                    // slideUp for the life of the activity.
                    this.slideDownAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_down);
                    this.slideUpAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_up);
                    // Empties each list before the loads below add to it, so entries are not
                    // duplicated.
                    this.itemList.clear();
                    this.stickerItems.clear();
                    this.loadedBitmaps.clear();
                    this.selectedItems.clear();
                    this.historyItems.clear();
                    this.locations.clear();
                    this.layoutPojos.clear();
                    // Both panels are created here, ahead of the listener setup further down that
                    // assigns their callbacks.
                    this.frameFragment = new RatioFragment();
                    this.filterFragment = new AdjustFragment();
                    this.selectedPaths = this.getIntent().getStringArrayListExtra("KEY_DATA_RESULT");
                    int width = this.getResources().getDisplayMetrics().widthPixels;
                    this.getBinding().imageBack.setBackgroundColor(Color.parseColor("#1B1F27"));
                    this.getViewModel();
                    ArrayList paths = this.selectedPaths;
                    // The number of selected paths decides which layouts are kept; an empty list
                    // would make the thread pool below throw.
                    int imageCount = paths.size();
                    ArrayList matchingLayouts = new ArrayList();

                    // Keep only the layouts made for the number of selected images
                    try (InputStream jsonStream = this.getAssets().open("freestyle.json");
                         InputStreamReader reader = new InputStreamReader(jsonStream)) {
                        // Supplies the full generic list type to Gson, so the JSON array is read
                        // into a list typed as LayoutPojo.
                        Type type = (new FreeStyleViewModel$readAndParseJsonFromAsset$type$1()).getType();
                        ArrayList<LayoutPojo> allLayouts = (new Gson()).fromJson(reader, type);

                        for (LayoutPojo layoutPojo : allLayouts) {
                            // For example, with three selected paths only layouts whose amount is
                            // 3 are kept.
                            if (layoutPojo.getAmount() == imageCount) {
                                matchingLayouts.add(layoutPojo);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    this.layoutPojos = matchingLayouts;
                    // Takes the slot locations of the first kept layout. If parsing failed or no
                    // layout had this count, get(0) throws IndexOutOfBoundsException. The asset
                    // must therefore hold a layout for every image count that can reach this
                    // screen.
                    this.locations.addAll(((LayoutPojo) matchingLayouts.get(0)).getLocation());
                    this.layoutThumbAdapter = new ModeAdapter(10, this, this.layoutPojos);
                    this.getBinding().rvLayoutList.setAdapter(layoutThumbAdapter);
                    ProcessViewModel processViewModel = this.getViewModel();
                    List imageUris = this.selectedPaths;
                    ArrayList results = new ArrayList();
                    // Pool size equals the number of paths. Executors.newFixedThreadPool throws
                    // IllegalArgumentException when that number is zero.
                    ExecutorService executor = Executors.newFixedThreadPool(imageUris.size());
                    executor.submit(new DispatchRunnable(imageUris, processViewModel, results, 15));
                    // shutdown lets the already submitted task run to completion but rejects new
                    // submissions. The pool's threads end once it is idle.
                    executor.shutdown();
                    // results is the same object passed to the task above, so loadedBitmaps sees
                    // whatever that task adds, whenever it adds it.
                    this.loadedBitmaps = results;
                    // Example: a screen 1080 pixels wide gives itemWidth 1080 and itemHeight 4 *
                    // 1080 / 3 = 1440.
                    Pair<Integer, Integer> pair = this.calculateItemSize(3, 4);
                    this.itemWidth = pair.getFirst().intValue();
                    this.itemHeight = pair.getSecond().intValue();
                    List pathList = this.selectedPaths;

                    // The dialog is shown on the main thread before any per-path task is queued,
                    // so it is up while they run.
                    flowConfig.getLoadingDialog().show();
                    // A pool of one thread runs the per-path tasks one after another, in the order
                    // the iterator returns the paths.
                    ExecutorService singleExecutor = Executors.newFixedThreadPool(1);
                    Iterator pathIterator = pathList.iterator();

                    while (pathIterator.hasNext()) {
                        String path = (String) pathIterator.next();
                        singleExecutor.submit(new DispatchRunnable(this, path, pathList, 14));
                    }

                    (new Handler(Looper.getMainLooper())).post(new LocationRetryRunnable(singleExecutor, 7));
                    // Reuses sticker data that ExitActivity has already cached. Only when that
                    // cache is empty does this screen wait on the LiveData below.
                    if (!ExitActivity.cachedItems.isEmpty()) {

                        // The first 20 cached entries, or fewer, become tabs, in cache order.
                        for (int index = 0; index < Math.min(20, ExitActivity.cachedItems.size()); ++index) {
                            // Underscores become spaces before formatTitle runs; for example,
                            // "summer_party" becomes "summer party". A cache of 35 entries gives
                            // 20 tabs, and one of 5 entries gives 5.
                            String stickerName = ((StickerData) ExitActivity.cachedItems.get(index)).getName().replace("_", " ");

                            FreeStyleBinding stickerBinding = this.getBinding();
                            TabLayout.Tab tab = this.getBinding().stickerTabLy.newTab();
                            tab.setText(BitmapUtils.formatTitle(stickerName));
                            stickerBinding.stickerTabLy.addTab(tab);
                        }
                    } else {
                        // Observed with this activity as lifecycle owner, so updates arrive only
                        // while it is started and stop after it is destroyed.
                        ExitActivity.helper.getStickerData().observe(this, new FreeStyleDataObserver(this, 0));
                    }

                    FreeStyleBinding viewBinding = this.getBinding();
                    TabLayout.TabLayoutOnPageChangeListener pageChangeListener =
                            new TabLayout.TabLayoutOnPageChangeListener(this.getBinding().frameTabLayout);
                    viewBinding.fviewPager.addOnPageChangeListener(pageChangeListener);
                    viewBinding = this.getBinding();
                    FreeStyleTabListener tabListener = new FreeStyleTabListener(this, 0);
                    viewBinding.frameTabLayout.addOnTabSelectedListener(tabListener);
                    ArrayList fileList = ExitActivity.fileList;
                    ArrayList frameCategories = ExitActivity.selectedItems;
                    // Both the file list and the category list must be non-empty to build tabs
                    // now. Otherwise the frame data is taken from LiveData instead.
                    if (fileList.size() > 0 && frameCategories.size() > 0) {
                        int count = frameCategories.size();

                        for (int index = 0; index < count; ++index) {
                            // One tab per category, in list order, with underscores replaced by
                            // spaces as for the sticker tabs.
                            String categoryName = ((Frame_Data) frameCategories.get(index)).getCat_name().replace("_", " ");

                            FreeStyleBinding frameBinding = this.getBinding();
                            TabLayout.Tab tab = this.getBinding().frameTabLayout.newTab();
                            tab.setText(BitmapUtils.formatTitle(categoryName));
                            frameBinding.frameTabLayout.addTab(tab);
                        }

                        // onCreate runs on the main thread, so runOnUiThread runs this task at
                        // once, after all frame tabs have been added.
                        this.runOnUiThread(new FreeStyleLoadTask(this, fileList, 1));
                    } else {
                        ExitActivity.helper.getFrameData().observe(this, new FreeStyleDataObserver(this, 1));
                    }

                    viewBinding = this.getBinding();
                    // The number selects the behaviour inside FreeStyleClickListener. Kind 16,
                    // given to ivFrameClose below, is also the one onBackPressed uses for a
                    // visible bottom sheet.
                    FreeStyleClickListener clickListener = new FreeStyleClickListener(this, 0);
                    viewBinding.ivBack.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(this.getBinding().stickerTabLy);
                    viewBinding.stickerviewPager.addOnPageChangeListener(pageChangeListener);
                    viewBinding = this.getBinding();
                    tabListener = new FreeStyleTabListener(this, 1);
                    viewBinding.stickerTabLy.addOnTabSelectedListener(tabListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 9);
                    viewBinding.lyBorder.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 10);
                    viewBinding.ivBorderClose.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 11);
                    viewBinding.ivBorderDone.setOnClickListener(clickListener);
                    // Progress is set before the max. With the default max of 100 the value 2
                    // fits, and it stays 2 after setMax(15), so the label reads "2". The change
                    // listener is attached afterwards, so these setup calls do not reach it.
                    this.getBinding().borderSeekbar.setProgress(2);
                    this.getBinding().borderSeekbar.setMax(15);
                    viewBinding = this.getBinding();
                    String progressText = String.valueOf(this.getBinding().borderSeekbar.getProgress());
                    viewBinding.borderValue.setText(progressText);
                    viewBinding = this.getBinding();
                    SeekBarListener seekBarListener = new SeekBarListener(this, 2);
                    viewBinding.borderSeekbar.setOnSeekBarChangeListener(seekBarListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 12);
                    viewBinding.relative.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 13);
                    viewBinding.lyRatio.setOnClickListener(clickListener);
                    RatioFragment ratioPanel = this.frameFragment;
                    // The ratio panel, adjust panel, layout adapter and sticker view each get a
                    // separate StickerBackgroundSelector, all bound to this activity.
                    ratioPanel.clickListener = new StickerBackgroundSelector(this);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 14);
                    viewBinding.lyBackground.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 15);
                    viewBinding.lyFrame.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 16);
                    viewBinding.ivFrameClose.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 17);
                    viewBinding.ivFrameDone.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 1);
                    viewBinding.lyAdjust.setOnClickListener(clickListener);
                    AdjustFragment adjustPanel = this.filterFragment;
                    adjustPanel.listener = new StickerBackgroundSelector(this);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 2);
                    viewBinding.lyFilter.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 3);
                    viewBinding.ivFilterClose.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 4);
                    viewBinding.lySticker.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 5);
                    viewBinding.ivStickerClose.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 6);
                    viewBinding.lyLayout.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 7);
                    viewBinding.ivLayoutClose.setOnClickListener(clickListener);
                    ModeAdapter adapter = this.layoutThumbAdapter;
                    adapter.items = new StickerBackgroundSelector(this);
                    viewBinding = this.getBinding();
                    // Doodle and text use ShortcutClickListener, which is built without a
                    // reference to this activity.
                    ShortcutClickListener shortcutListener = new ShortcutClickListener(2);
                    viewBinding.lyDoodle.setOnClickListener(shortcutListener);
                    viewBinding = this.getBinding();
                    StickerBackgroundSelector stickerCallback = new StickerBackgroundSelector(this);
                    viewBinding.addStickerview.stickerCallback = stickerCallback;
                    viewBinding = this.getBinding();
                    clickListener = new FreeStyleClickListener(this, 8);
                    viewBinding.tvSave.setOnClickListener(clickListener);
                    viewBinding = this.getBinding();
                    shortcutListener = new ShortcutClickListener(3);
                    viewBinding.lyText.setOnClickListener(shortcutListener);
                    // Sets the selected state on the tool labels; a TextView with marquee
                    // ellipsizing scrolls only while it is selected.
                    this.getBinding().txtRatio.setSelected(true);
                    this.getBinding().txtLayout.setSelected(true);
                    this.getBinding().txtBorder.setSelected(true);
                    this.getBinding().txtAdjust.setSelected(true);
                    this.getBinding().txtBackground.setSelected(true);

                    this.getBinding().txtFilter.setSelected(true);
                    this.getBinding().txtSticker.setSelected(true);
                    this.getBinding().txtFrame.setSelected(true);
                    // The banner is requested only when a network is available. In the other
                    // branches the bottom container is set to GONE, so it takes no space.
                    if (AdManager.isNetworkAvailable(this)) {
                        if (!"YOUR_BANNER_AD_UNIT_ID".equals("")) {
                            BannerAdView bannerAdView = (BannerAdView) this.findViewById(R.id.bannerView);
                            EmptyCallback bannerCallback = new EmptyCallback(7);
                            // fails fast when the banner view is missing
                            bannerAdView.getClass();
                            BannerAdView.loadBannerAd(this, bannerCallback);
                        } else {
                            this.getBinding().relativeBottom1.setVisibility(View.GONE);
                        }
                    } else {
                        this.getBinding().relativeBottom1.setVisibility(View.GONE);
                    }

                    // Normal exit. Falling out of the nested checks means some required view was
                    // missing, which leads to the throw below.
                    return;
                } else { i = R.id.txtText; }
                } else { i = R.id.txtSticker; }
                } else { i = R.id.txtRatio; }
                } else { i = R.id.txtLayout; }
                } else { i = R.id.txtGlitch; }
                } else { i = R.id.txtFrame; }
                } else { i = R.id.txtFilter; }
                } else { i = R.id.txtDoodle; }
                } else { i = R.id.txtBorder; }
                } else { i = R.id.txtBackground; }
                } else { i = R.id.txtAdjust; }
                } else { i = R.id.txtAdd; }
                } else { i = R.id.tvToolbarName; }
                } else { i = R.id.tvSave; }
                } else { i = R.id.stickerviewPager; }
                } else { i = R.id.stickerTools; }
                } else { i = R.id.stickerTabLy; }
                } else { i = R.id.ryAdss; }
                } else { i = R.id.rvLayoutList; }
                } else { i = R.id.rvFilterList; }
                } else { i = R.id.rvBorderList; }
                } else { i = R.id.relative_bottom1; }
                } else { i = R.id.relative; }
                } else { i = R.id.ratioFragment; }
                } else { i = R.id.progressBar; }
                } else { i = R.id.lyborderSeekbar; }
                } else { i = R.id.lyTools; }
                } else { i = R.id.lyText; }
                } else { i = R.id.lyStickerClose; }
                } else { i = R.id.lySticker; }
                } else { i = R.id.lyRatioMain; }
                } else { i = R.id.lyRatio; }
                } else { i = R.id.lyMain; }
                } else { i = R.id.lyLayoutTools; }
                } else { i = R.id.lyLayoutClose; }
                } else { i = R.id.lyLayout; }
                } else { i = R.id.lyGlitch; }
                } else { i = R.id.lyFrameClose; }
                } else { i = R.id.lyFrame; }
                } else { i = R.id.lyFilterToolst; }
                } else { i = R.id.lyFilterClose; }
                } else { i = R.id.lyFilter; }
                } else { i = R.id.lyDoodle; }
                } else { i = R.id.lyBorderTools; }
                } else { i = R.id.lyBorderClose; }
                } else { i = R.id.lyBorder; }
                } else { i = R.id.lyBackground; }
                } else { i = R.id.lyAdjust; }
                } else { i = R.id.lyAdd; }
                } else { i = R.id.ivText; }
                } else { i = R.id.ivStickerClose; }
                } else { i = R.id.ivSticker; }
                } else { i = R.id.ivRatio; }
                } else { i = R.id.ivMainFrame; }
                } else { i = R.id.ivLayoutClose; }
                } else { i = R.id.ivLayout; }
                } else { i = R.id.ivGlitch; }
                } else { i = R.id.ivFrameDone; }
                } else { i = R.id.ivFrameClose; }
                } else { i = R.id.ivFrame; }
                } else { i = R.id.ivFilterClose; }
                } else { i = R.id.ivFilter; }
                } else { i = R.id.ivDoodle; }
                } else { i = R.id.ivBorderDone; }
                } else { i = R.id.ivBorderClose; }
                } else { i = R.id.ivBorder; }
                } else { i = R.id.ivBackground; }
                } else { i = R.id.iv_back; }
                } else { i = R.id.ivBack; }
                } else { i = R.id.ivAdjust; }
                } else { i = R.id.ivAdd; }
                } else { i = R.id.imageBack; }
                } else { i = R.id.fviewPager; }
                } else { i = R.id.frame_tabLayout; }
                } else { i = R.id.bottom_sheet_parent; }
                } else { i = R.id.borderValue; }
                } else { i = R.id.borderSeekbar; }
                } else { i = R.id.bannerView; }
            }
        }

        // getResourceName returns the package, type and entry name. For a missing progressBar, for
        // example, the message ends in id/progressBar after the package name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // Compared by reference. A dialog stored by another instance that has since replaced the
        // handle is left in place.
        if (EditFrameActivity.loadingDialog == this.loadingHelper) {
            EditFrameActivity.loadingDialog = null;
        }
        if (loadingDialog == this.loadingHelper) {
            loadingDialog = null;
        }
        super.onDestroy();
    }

    public final void slideDown(View view) {
        // The view becomes GONE at once, and slide_down plays on it. The listener is set after
        // startAnimation but before the animation's first frame is drawn, so it still receives the
        // start callback. Because the Animation is shared, this replaces the previous call's
        // listener.
        view.setVisibility(View.GONE);
        view.startAnimation(this.slideDownAnim);
        Animation animation = this.slideDownAnim;
        animation.setAnimationListener(new AnimationStateListener(0));
    }

    public final void slideUp(View view) {
        // Mirrors slideDown: the view is made visible first so the slide_up animation is seen, and
        // the shared animation gets a listener of kind 1.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(this.slideUpAnim);
        Animation animation = this.slideUpAnim;
        animation.setAnimationListener(new AnimationStateListener(1));
    }

    public final Pair<Integer, Integer> calculateItemSize(int columns, int rows) {
        int width = this.getResources().getDisplayMetrics().widthPixels;
        // Multiplies before dividing, so only the final value is truncated. For example, width
        // 1081 with (3, 4) gives 4324 / 3 = 1441. A columns value of zero would throw
        // ArithmeticException.
        int height = rows * width / columns;
        return new Pair<>(width, height);
    }

    public final void setupTabs(ArrayList data) {
        data.size();
        // Marks the free-style flow active; onBackPressed sets it back to false when the screen is
        // left.
        com.facebook.appevents.AppState.freeStyleFlow = true;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The tab count is read at call time, so the frame tabs must already be added, as onCreate
        // does before running its load task.
        int tabCount = this.getBinding().frameTabLayout.getTabCount();
        Gson gson = new Gson();
        ArrayList fileList = ExitActivity.fileList;

        // The shared frame file list is handed to the pager adapter as JSON text rather than as
        // the list object.
        String jsonData = gson.toJson(fileList);
        FrameDynamicPagerAdapter adapter = new FrameDynamicPagerAdapter(fragmentManager, tabCount, jsonData, false);
        this.getBinding().fviewPager.setAdapter(adapter);

        this.getBinding().fviewPager.setCurrentItem(0);

        // Keeps up to data.size() pages on each side of the current page alive, so switching
        // between frame categories does not rebuild them. ViewPager treats values below 1 as 1.
        this.getBinding().fviewPager.setOffscreenPageLimit(data.size());
        BottomSheetViewPager pager = this.getBinding().fviewPager;
        // Find the first RecyclerView child of the pager
        Iterator iterator = ViewGroupKt.iterator(pager);

        RecyclerView recyclerView;
        do {
            if (!iterator.hasNext()) {
                recyclerView = null;
                break;
            }

            Object element = iterator.next();
            if (element instanceof RecyclerView) {
                recyclerView = (RecyclerView) element;
                break;
            }
        } while (true);

        if (recyclerView != null) {
            // Stops the list from passing its scrolls up to nested-scrolling parents, such as the
            // bottom sheet that holds the pager.
            recyclerView.setNestedScrollingEnabled(false);
        }

    }

    /**
     * Null until onCreate has found every view and built the binding.
     */
    public final FreeStyleBinding getBinding() {
        return this.binding;
    }

    public final FreeStyleImageView getStickerView() {
        return this.stickerView1;
    }

    public final ProcessViewModel getViewModel() {
        return this.viewModel;
    }
}
