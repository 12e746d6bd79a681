/*
 * Runs the photo editor screen: it binds the layout in onCreate, then loads a picture from the
 * SELECTED_PHOTOS extra, from a picked image or from a shared bitmap, and hands it to
 * photoEditorView. Tool panels (paint, text, adjust, filter, sticker, overlay) slide in over the
 * tool strip, and editMode records which panel is open. onBackPressed uses editMode to close that
 * panel, reset its state and set editMode back to 1. Many small listener and task objects are
 * built with this activity and call back into its public fields and methods, so onCreate must bind
 * those fields before any of them runs. After most image or panel changes, refreshEditor posts a
 * delayed BlurRunnable.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.EditorTouchListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FilterAdapter;
import app.adapter.ModeAdapter;
import app.ads2.AdManager;
import app.listeners.ExitAdCallback;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.Editor.PhotoEditorView;
import imaging.SharedImageHolder;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.editor.dialogs.BitmapCallback2;
import app.editor.dialogs.BlurDialogFragment;
import app.editor.dialogs.CropDialogFragment;
import dialogs.DialogActionListener;
import dialogs.DialogResultListener;
import app.editor.dialogs.MirrorDialogFragment;
import app.editor.dialogs.RatioDialogFragment;
import app.editor.dialogs.TextEditFragment;
import drawing.DrawingCallback;
import drawing.DrawingHistoryManager;
import drawing.DrawingSetup;
import drawing.DrawingView;
import androidx.exifinterface.media.ExifInterface;
import listeners.ExportListener;
import listeners.SaveResultListener;
import listeners.ShareListener;
import jobs.LocaleHelper;
import app.enums.EnumUtils;
import app.filter.AdjustValues;
import app.editor.dialogs.EditorCallback;
import app.editor.dialogs.RadioGroupCheckedListener;
import editor.EditToolListener;
import listeners.BrushColorListener;
import app.filter.ui.ColorAdapter;
import ui.FilterItemListener;
import app.util.ColorRepository;

import java.io.InputStream;
import java.util.ArrayList;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Implements many callback interfaces so the dialogs, adapters, drawing code and tasks it creates
 * can report back to this one object; most are constructed with this activity as their first
 * argument.
 */
public class HD_PhotoEditorActivity extends BaseActivity implements DrawingCallback, BitmapCallback2, SaveResultListener, DialogActionListener, DialogResultListener,
        FilterItemListener, ShareListener, ExportListener, EditToolListener, AdjustValues, BrushColorListener, EditorCallback, RadioGroupCheckedListener {

    public ImageView compareAdjust, compareFilter, compareOverlay, eraserButton, paintButton, neonButton, addStickerButton;
    public RecyclerView adjustRecycler, filterRecycler, overlayRecycler, toolsRecycler;
    public TextView eraserValueText, sizeValueText, addTextButton;
    public SeekBar adjustSeekBar, eraserSizeSeekBar, filterSeekBar, overlaySeekBar, stickerAlphaSeekBar, brushSizeSeekBar;

    public ConstraintLayout paintLayout, filterLayout, overlayLayout, adjustLayout, stickerLayout, saveControl;
    public RecyclerView brushColorRecycler;

    public LinearLayout eraserLayout, sizeLayout, stickerListLayout;
    public RelativeLayout recyclerLayout, loadingLayout, saveTextLayout, textLayout, photoWrapper, saveStickerLayout;
    /**
     * These four fields are static, so every instance of the activity shares them. onBackPressed
     * removes each one that is set, in its own transaction, and then clears the field.
     */
    public static MirrorDialogFragment adjustFragment;
    public static RatioDialogFragment filterFragment;
    public static BlurDialogFragment overlayFragment;
    public static CropDialogFragment paintFragment;
    public FilterAdapter filterAdapter;
    public PhotoEditorView photoEditorView;
    public DrawingHistoryManager drawingHistoryManager;
    public FrameLayout bottomAdFrame;
    public Animation slideUpAnim, slideDownAnim;
    /**
     * Chooses the branch onBackPressed takes, through ToolTypeSwitchMap, and the filter intensity
     * in applyFilter. Closing any panel sets it back to 1, and a value of 0 makes back presses do
     * nothing here.
     */
    public int editMode = 1;

    /**
     * Cleared when the filter panel is closed with back; overlayList below is cleared the same way
     * when the overlay panel closes.
     */
    public final ArrayList<Bitmap> filterList = new ArrayList<>();
    public final ArrayList<Bitmap> overlayList = new ArrayList<>();

    /**
     * Holds the elapsedRealtime of the last accepted text tap, for the 800 ms debounce in
     * showTextDialog.
     */
    public long lastClickTime = 0;

    /**
     * Created along with the activity object, before onCreate runs, and set as the adapter of the
     * tool strip in onCreate.
     */
    public final ModeAdapter modeAdapter = new ModeAdapter(this, this);
    /**
     * onCreate replaces both lists with new empty ones. Each is assigned on the main thread before
     * the Volley request that uses it could deliver a response, because Volley posts responses
     * back to the main thread.
     */
    public ArrayList photoCategories = new ArrayList<>();
    public ArrayList stickerCategories = new ArrayList<>();
    private final Handler mHandler =new Handler();
    private RequestQueue requestQueue;

    /**
     * onCreate registers this with CGENativeLibrary, so the native filter library loads images
     * through it.
     */
    public final CgeImageLoaderCallback cgeCallback = new CgeImageLoaderCallback(this);


    /**
     * Hides the view and starts the shared slide_down animation loaded in onCreate. Panel-closing
     * code calls it on a panel together with slideUp on the tool strip.
     */
    public void slideDown(View view) {
        view.setVisibility(View.GONE);
        view.startAnimation(slideDownAnim);
        slideDownAnim.setAnimationListener(new EmptyAnimationListener());
    }

    /**
     * Loads a new slide_up animation on every call and replaces the field, so each view gets its
     * own Animation object and its own AnimationEndListener that holds that view.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        view.startAnimation(slideUpAnim);
        slideUpAnim.setAnimationListener(new AnimationEndListener(this,view));
    }

    /**
     * Hides the three compare buttons; a panel that has one shows it again itself.
     */
    public final void hideOverlayViews() {
        compareAdjust.setVisibility(View.GONE);
        compareFilter.setVisibility(View.GONE);
        compareOverlay.setVisibility(View.GONE);
    }

    /**
     * onBackPressed calls this after closing each panel, so the save bar is showing again whenever
     * the tool strip is.
     */
    public final void showSaveControl() {
        saveControl.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the paint panel to its starting state. The first brush color is selected and the size
     * row is shown while the eraser row is hidden. The paint button is marked as selected, the
     * drawing view is set to draw mode 1 with brush drawing on, and the brush size is set to 20.
     */
    public final void showBrushPanel() {
        brushColorRecycler.setVisibility(View.VISIBLE);
        brushColorRecycler.scrollToPosition(0);

        // The adapter can be null before one is attached, so both the selection reset and the
        // refresh are guarded.
        ColorAdapter adapter = (ColorAdapter) brushColorRecycler.getAdapter();
        if (adapter != null) {
            adapter.selectedIndex = 0;
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


        recyclerLayout.setVisibility(View.VISIBLE);
        sizeLayout.setVisibility(View.VISIBLE);
        eraserLayout.setVisibility(View.GONE);

        eraserButton.setBackgroundResource(R.drawable.background_unslelected);
        neonButton.setBackgroundResource(R.drawable.background_unslelected);
        paintButton.setBackgroundResource(R.drawable.back_selected_splash);

        drawingHistoryManager.drawingView.setDrawMode(1);

        DrawingView drawingView = drawingHistoryManager.drawingView;
        if (drawingView != null) {
            drawingView.setBrushDrawingMode(true);
        }

        // If the progress actually changes, SeekBar notifies the EditorSeekBarListener attached in
        // onCreate, which makes the new size take effect.
        brushSizeSeekBar.setProgress(20);
    }


    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touches while the loading overlay is shown.
     * Calls must pair true with false, or the screen stays unresponsive.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 123 returns a picked image. Any exception while loading it, and any result other
        // than RESULT_OK, finishes the activity.
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                try {
                    Bitmap bitmap;
                    // Decoding uses up the stream, so the EXIF data below is read from a second
                    // stream opened on the same URI.
                    try (InputStream inputStream = getContentResolver().openInputStream(data.getData())) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }

                    float w = bitmap.getWidth();
                    float h = bitmap.getHeight();
                    int MAX = 1280;
                    // The scale is the larger overshoot of the two sides over 1280. For example,
                    // 4000x3000 gives max(3.125, 2.34) = 3.125 and becomes 1280x960, while
                    // 1000x800 gives 0.78 and is left as it is.
                    float scale = Math.max(w / MAX, h / MAX);

                    if (scale > 1f) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (w / scale), (int) (h / scale), false);
                    }

                    int orientation;
                    try (InputStream exifStream = getContentResolver().openInputStream(data.getData())) {
                        ExifInterface exifReader = new ExifInterface(exifStream);
                        orientation = exifReader.getRotationDegrees();
                    }
                    Bitmap rotated = ColorRepository.rotateBitmap(bitmap, orientation);

                    // rotateBitmap may return a new bitmap; in that case the unrotated one is
                    // recycled to free its memory, and the new one replaces it.
                    if (rotated != bitmap) {
                        bitmap.recycle();
                        bitmap = rotated;
                    }

                    photoEditorView.setImageSource(bitmap);
                    refreshEditor();

                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            } else {
                finish();
            }
        }
        else if (requestCode == 900) {
            if (data != null) {
                String value = data.getStringExtra("MESSAGE");
                if (value.equals("done")) {
                    if (SharedImageHolder.bitmap != null) {
                        new PhotoEditorTask(this, 7).execute(new Bitmap[]{SharedImageHolder.bitmap});
                    }
                }
            }
        }
    }


    /**
     * Sets the named filter and moves the filter bar to 50 and the overlay bar to 70. When
     * editMode is 15 the GL intensity is set to 0.7, and when it is 10 it is set to 0.5; any other
     * mode leaves the intensity unchanged.
     */
    public final void applyFilter(String filterName) {
        drawingHistoryManager.filterController.setFilterEffect(filterName);
        filterSeekBar.setProgress(50);
        overlaySeekBar.setProgress(70);
        if (editMode == 15) {
            photoEditorView.getGLSurfaceView().setFilterIntensity(0.7f);
        } else if (editMode == 10) {
            photoEditorView.getGLSurfaceView().setFilterIntensity(0.5f);
        }

    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        photoEditorView.setImageSource(bitmap);
        editMode = 1;
        refreshEditor();
    }

    /**
     * Taps within 800 ms of the last accepted tap are ignored. For example, a tap at 10,000 ms
     * followed by one at 10,500 ms opens only one dialog. elapsedRealtime is used because it does
     * not jump when the wall clock changes.
     */
    public final void showTextDialog() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        String textValue = "Custom Text";
        int colorCode = getResources().getColor(R.color.white);

        // TextEditFragment reads its starting text and color from these argument keys; it starts
        // with white text.
        Bundle bundle = new Bundle();
        bundle.putString("extra_input_text", textValue);
        bundle.putInt("extra_color_code", colorCode);
        TextEditFragment textEditFragment = new TextEditFragment();
        textEditFragment.setArguments(bundle);
        textEditFragment.show(getSupportFragmentManager(), "TextFragment");
        textEditFragment.editorActivity = new StickerDataCallback(this);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored language code is applied before setContentView, so it is set before the
        // layout is inflated.
        SharedPreferences sharedPreferences = getSharedPreferences("language_change", MODE_PRIVATE);
        String languageCode = sharedPreferences.getString("check_language", "");
        sharedPreferences.getBoolean("checkkk", false);
        LocaleHelper.setLocale(this, languageCode);

        setContentView(R.layout.activity_photo_editor);
        photoCategories = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(this);
        // The two category requests, tagged 0 and 1, pass the same two callback types in opposite
        // order.
        requestQueue.add(new CategoryDataRequest(new PhotoListResponseHandler(this), new StickerDataCallback(this), 0));
        stickerCategories = new ArrayList<>();
        requestQueue.add(new CategoryDataRequest(new StickerDataCallback(this), new PhotoListResponseHandler(this), 1));
        loadingLayout = findViewById(R.id.relative_layout_loading);
        // The loading overlay is shown and the editor view is made invisible at start, before any
        // image has been set.
        loadingLayout.setVisibility(View.VISIBLE);
        stickerListLayout = findViewById(R.id.linear_layout_wrapper_sticker_list);

        photoEditorView = findViewById(R.id.photo_editor_view);
        photoEditorView.setVisibility(View.INVISIBLE);

        toolsRecycler = findViewById(R.id.recycler_view_tools);

        eraserLayout = findViewById(R.id.linearLayoutEraser);
        sizeLayout = findViewById(R.id.linearLayoutSize);
        Guideline guideline =findViewById(R.id.guidelinePaint);
        sizeValueText = findViewById(R.id.textViewSizeValue);
        eraserValueText = findViewById(R.id.textViewEraserValue);
        recyclerLayout = findViewById(R.id.linearLayoutRecycler);
        Guideline guideline2 =  findViewById(R.id.guideline);

        filterRecycler = findViewById(R.id.recycler_view_filter);
        overlayRecycler = findViewById(R.id.recycler_view_overlay);
        adjustRecycler = findViewById(R.id.recycler_view_adjust);
        ConstraintLayout constraintLayout = findViewById(R.id.constraint_layout_root_view);

        filterLayout = findViewById(R.id.constraint_layout_filter);
        overlayLayout = findViewById(R.id.constraint_layout_overlay);
        adjustLayout = findViewById(R.id.constraint_layout_adjust);
        stickerLayout = findViewById(R.id.constraint_layout_sticker);
        saveStickerLayout = findViewById(R.id.relativeLayoutSaveSticker);
        saveTextLayout = findViewById(R.id.relativeLayoutSaveText);
        ViewPager stickerViewPager = findViewById(R.id.sticker_viewpaper);

        filterSeekBar = findViewById(R.id.seekbar_filter);
        overlaySeekBar = findViewById(R.id.seekbar_overlay);
        stickerAlphaSeekBar = findViewById(R.id.seekbarStickerAlpha);
        stickerAlphaSeekBar.setVisibility(View.GONE);

        paintLayout = findViewById(R.id.constraintLayoutPaint);
        brushColorRecycler = findViewById(R.id.recycler_view_brush_color);
        photoWrapper = findViewById(R.id.relative_layout_wrapper_photo);

        paintButton = findViewById(R.id.imageViewPaint);
        neonButton = findViewById(R.id.imageViewNeon);
        eraserButton = findViewById(R.id.imageViewEraser);

        brushSizeSeekBar = findViewById(R.id.seekbarBrushSize);

        eraserSizeSeekBar = findViewById(R.id.seekbarEraserSize);

        saveControl = findViewById(R.id.constraint_save_control);
        findViewById(R.id.imageViewSaveFinal).setOnClickListener(new DebouncedClickListener(this));


        compareAdjust = findViewById(R.id.image_view_compare_adjust);
        // All three compare buttons share one touch listener and stay hidden until a panel shows
        // its own button.
        compareAdjust.setOnTouchListener(compareTouchListener);
        compareAdjust.setVisibility(View.GONE);

        compareFilter = findViewById(R.id.image_view_compare_filter);
        compareFilter.setOnTouchListener(compareTouchListener);
        compareFilter.setVisibility(View.GONE);

        compareOverlay = findViewById(R.id.image_view_compare_overlay);
        compareOverlay.setOnTouchListener(compareTouchListener);
        compareOverlay.setVisibility(View.GONE);

        // The same listener class serves the exit, eraser, paint, neon, add-sticker and add-text
        // buttons; the number passed to each one tells them apart.
        findViewById(R.id.image_view_exit).setOnClickListener(new PhotoEditorToolListener(this,0));
        eraserButton.setOnClickListener(new PhotoEditorToolListener(this,1));
        paintButton.setOnClickListener(new PhotoEditorToolListener(this,2));
        neonButton.setOnClickListener(new PhotoEditorToolListener(this,3));

        // Each seek bar gets its own EditorSeekBarListener number, from 0 to 5, including the
        // three attached further down.
        eraserSizeSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this,0));
        brushSizeSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this,1));
        stickerAlphaSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this,2));

        addStickerButton = findViewById(R.id.imageViewAddSticker);
        addStickerButton.setVisibility(View.GONE);
        addStickerButton.setOnClickListener(new PhotoEditorToolListener(this,4));

        addTextButton = findViewById(R.id.addNewText);
        textLayout = findViewById(R.id.relativeLayoutText);
        addTextButton.setOnClickListener(new PhotoEditorToolListener(this, 5));

        adjustSeekBar = findViewById(R.id.seekbar_adjust);
        adjustSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 3));

        photoEditorView.setBackgroundColor(-16777216);
        photoEditorView.setLocked(false);
        photoEditorView.constrained = true;
        photoEditorView.postInvalidate();
        // Text and sticker events from the editor view are sent to a StickerDataCallback bound to
        // this activity.
        photoEditorView.stickerListener = new StickerDataCallback(this);

        filterSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 4));
        overlaySeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 5));

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        stickerViewPager.setAdapter(new StickerPagerAdapter(this));

        slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        // The second argument is passed as null.
        CGENativeLibrary.setLoadImageCallback(cgeCallback, null);
        // This soft input mode is applied only below API level 26.
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(48);
        }

        toolsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolsRecycler.setAdapter(modeAdapter);
        toolsRecycler.setHasFixedSize(true);

        // The filter and overlay strips get only layout managers here, which is why onBackPressed
        // checks the filter strip's adapter for null.
        filterRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        filterRecycler.setHasFixedSize(true);
        overlayRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        overlayRecycler.setHasFixedSize(true);

        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        adjustRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adjustRecycler.setHasFixedSize(true);
        // The FilterAdapter is placed on adjustRecycler.
        filterAdapter = new FilterAdapter(getApplicationContext(), this);
        adjustRecycler.setAdapter(filterAdapter);

        brushColorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        brushColorRecycler.setHasFixedSize(true);
        brushColorRecycler.setAdapter(new ColorAdapter(this));

        // The history manager wraps the drawing setup for photoEditorView. It must exist before
        // showBrushPanel, applyFilter or onBackPressed run, since they all reach drawing and
        // filter state through it. Setting callback to this sends drawing events to this activity.
        DrawingSetup drawingSetup = new DrawingSetup(this, photoEditorView);
        drawingHistoryManager = new DrawingHistoryManager(drawingSetup);
        drawingHistoryManager.callback = this;

        // Writes 0 under height_of_keyboard in APP_EDITOR each time the activity is created,
        // overwriting any value saved earlier.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("APP_EDITOR", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("height_of_keyboard", 0);
        editor.apply();
        Bundle extras = getIntent().getExtras();
        // The SELECTED_PHOTOS path is loaded by PhotoEditorTask mode 2. Without extras, nothing is
        // loaded here.
        if (extras != null) {
            new PhotoEditorTask(this,2).execute(new String[]{extras.getString("SELECTED_PHOTOS")});
        }

        // Each panel's close and save buttons get their own listener object bound to this
        // activity.
        findViewById(R.id.closeSticker).setOnClickListener( new BackClickListener(this));
        findViewById(R.id.imageViewClosePaint).setOnClickListener(new PhotoEditorBackListener(this));
        findViewById(R.id.image_view_close_adjust).setOnClickListener(new PhotoEditorExitListener(this));
        findViewById(R.id.image_view_close_filter).setOnClickListener(new PhotoEditorHomeListener(this));
        findViewById(R.id.image_view_close_overlay).setOnClickListener(new PhotoEditorDoneListener(this));
        findViewById(R.id.image_view_close_text).setOnClickListener(new PhotoEditorUndoBackListener(this));
        findViewById(R.id.imageViewPaintRedo).setOnClickListener(new PhotoEditorRedoListener(this));
        findViewById(R.id.imageViewPaintUndo).setOnClickListener(new PhotoEditorUndoListener(this));
        findViewById(R.id.imageViewRedo).setOnClickListener(new PhotoEditorHistoryForwardListener(this));
        findViewById(R.id.imageViewSavePaint).setOnClickListener(new EditorApplyClickListener(this));
        findViewById(R.id.imageViewUndo).setOnClickListener(new UndoClickListener(this));
        findViewById(R.id.image_view_save_adjust).setOnClickListener(new EditorStartClickListener(this));
        findViewById(R.id.image_view_save_filter).setOnClickListener(new EditorPanelOpenListener(this));
        findViewById(R.id.image_view_save_overlay).setOnClickListener(new EditorPanelCloseListener(this));
        findViewById(R.id.image_view_save_text).setOnClickListener(new StickerModeClickListener(this));
        findViewById(R.id.saveSticker).setOnClickListener(new StickerPanelCloseListener(this));

        bottomAdFrame = findViewById(R.id.relative_bottom1);
        bottomAdFrame.setVisibility(View.VISIBLE);
        // The banner is requested only when a network is available; otherwise its frame is hidden
        // so it takes up no space.
        if (AdManager.isNetworkAvailable(this)) {
            BannerAdView bannerAdView = findViewById(R.id.bannerView);

            bannerAdView.loadBannerAd(this, new ExitAdCallback(this,15));
        } else {
            bottomAdFrame.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a bottom-anchored, full-width confirmation dialog. Because it is not cancelable, only
     * its Cancel and Discard buttons close it.
     */
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = 80;
        window.setAttributes(wlp);

        dialog.setContentView(R.layout.dialog_exit_edit_img);
        // Set after the content, which resets a floating dialog's window to wrap its content.
        window.setLayout(-1, -2);

        // Cancel only dismisses the dialog. Discard goes to ExitDialogClickListener with both the
        // activity and the dialog.
        dialog.findViewById(R.id.textViewCancel).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.findViewById(R.id.textViewDiscard).setOnClickListener(new ExitDialogClickListener(this,dialog));

        dialog.show();
    }


    @Override
    public final void onBackPressed() {
        // Any open fragment is removed first. Handling then continues with the panel switch below,
        // so one back press can both remove a fragment and close a panel.
        if (overlayFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.remove(overlayFragment);
            beginTransaction.commit();
            overlayFragment = null;
        }
        if (filterFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.remove(filterFragment);
            beginTransaction.commit();
            filterFragment = null;
        }
        if (adjustFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction2 = fragmentManager.beginTransaction();
            beginTransaction2.remove(adjustFragment);
            beginTransaction2.commit();
            adjustFragment = null;
        }
        if (paintFragment != null) {
            FragmentManager fragmentManager2 = getSupportFragmentManager();
            FragmentTransaction beginTransaction3 = fragmentManager2.beginTransaction();
            beginTransaction3.remove(paintFragment);
            beginTransaction3.commit();
            paintFragment = null;
        }

        // Mode 0 means no mode is set
        if (editMode != 0) {
            // Any exception from closing a panel is printed and swallowed, so the back press then
            // has no further effect.
            try {
                // The case numbers come from ToolTypeSwitchMap applied to the ToolType of
                // editMode, not from the raw editMode value. Keep both in step when adding modes.
                switch (ToolTypeSwitchMap.caseByOrdinal[EnumUtils.ordinal(editMode)]) {
                    case 1:
                        // Closing the paint panel turns brush drawing off and resets the drawing
                        // through the history manager before returning to mode 1.
                        slideDown(paintLayout);
                        slideUp(toolsRecycler);
                        saveControl.setVisibility(View.VISIBLE);
                        eraserButton.setVisibility(View.GONE);
                        if (drawingHistoryManager.drawingView != null) {
                            drawingHistoryManager.drawingView.setBrushDrawingMode(false);
                        }
                        drawingHistoryManager.resetDrawing();
                        showSaveControl();
                        editMode = 1;
                        refreshEditor();
                        return;
                    case 2:
                        // Closing the text panel discards every sticker on the editor view, clears
                        // the selected sticker and locks the view.
                        if (!photoEditorView.getStickers().isEmpty()) {
                            photoEditorView.getStickers().clear();
                            photoEditorView.setHandlingSticker(null);
                        }
                        slideDown(saveTextLayout);
                        textLayout.setVisibility(View.GONE);
                        photoEditorView.setHandlingSticker(null);
                        slideUp(toolsRecycler);
                        photoEditorView.setLocked(true);
                        showSaveControl();
                        editMode = 1;
                        refreshEditor();
                        return;
                    case 3:
                        // An empty filter name clears the adjust preview when the panel closes.
                        // The filter and overlay cases below clear it the same way.
                        drawingHistoryManager.filterController.setFilterEffect("");
                        compareAdjust.setVisibility(View.GONE);
                        slideDown(adjustLayout);
                        slideUp(toolsRecycler);
                        showSaveControl();
                        editMode = 1;
                        refreshEditor();
                        return;

                    case 4:
                        slideDown(filterLayout);
                        slideUp(toolsRecycler);
                        showSaveControl();
                        drawingHistoryManager.filterController.setFilterEffect("");
                        compareFilter.setVisibility(View.GONE);
                        // Clearing the list and then notifying the adapter keeps the strip from
                        // showing items that are no longer there.
                        filterList.clear();
                        if (filterRecycler.getAdapter() != null) {
                            filterRecycler.getAdapter().notifyDataSetChanged();
                        }
                        editMode = 1;
                        refreshEditor();
                        return;
                    // The sticker case has three outcomes. With no stickers it closes the panel.
                    // If the add button is showing, it discards the stickers and closes. Otherwise
                    // it only hides the list and shows the add button. Lines after the branches
                    // run in the first two cases.
                    case 5:
                        if (photoEditorView.getStickers().size() <= 0) {
                            stickerListLayout.setVisibility(View.VISIBLE);
                            slideUp(toolsRecycler);
                            slideDown(stickerLayout);
                            addStickerButton.setVisibility(8);
                            photoEditorView.setHandlingSticker(null);
                            photoEditorView.setLocked(true);
                            editMode = 1;
                        } else if (addStickerButton.getVisibility() == View.VISIBLE) {
                            photoEditorView.getStickers().clear();
                            addStickerButton.setVisibility(View.GONE);
                            slideUp(toolsRecycler);
                            slideDown(stickerLayout);
                            photoEditorView.setHandlingSticker(null);
                            stickerListLayout.setVisibility(View.VISIBLE);
                            editMode = 1;
                        } else {
                            stickerListLayout.setVisibility(View.GONE);
                            addStickerButton.setVisibility(View.VISIBLE);
                            return;
                        }
                        stickerListLayout.setVisibility(View.VISIBLE);
                        editMode = 1;
                        showSaveControl();
                        saveStickerLayout.setVisibility(View.GONE);
                        refreshEditor();
                        return;
                    case 6:
                        drawingHistoryManager.filterController.setFilterEffect("");
                        compareOverlay.setVisibility(View.GONE);
                        overlayList.clear();
                        slideUp(toolsRecycler);
                        slideDown(overlayLayout);
                        showSaveControl();
                        overlayRecycler.getAdapter().notifyDataSetChanged();
                        editMode = 1;
                        refreshEditor();
                        return;
                    // Cases 8 to 21 ask the user to confirm leaving instead of closing a panel.
                    // Case 7 and any other value go to the superclass.
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                        showExitDialog();
                        return;
                    default:
                        super.onBackPressed();
                        return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Posts a BlurRunnable to run 300 ms later on photoEditorView's message queue. Each call posts
     * a new one, so calls in quick succession queue several runs.
     */
    public final void refreshEditor() {
        photoEditorView.postDelayed(new BlurRunnable(this, 5), 300);

    }

    @Override
    public final void onDestroy() {
        // Stops Volley's dispatchers before the activity is destroyed; the queue can be null only
        // if onCreate did not get that far.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStoragePermissionResult(boolean granted) {
        // When permission is granted, runs PhotoEditorTask mode 3 with no input. When it is
        // denied, nothing happens.
        if (granted) {
            new PhotoEditorTask(this,3).execute(new Void[0]);
        }
    }

    /**
     * As a field initializer, this runs while the activity object is being constructed, so the
     * listener already exists when onCreate attaches it to the compare buttons.
     */
    public final EditorTouchListener compareTouchListener =new EditorTouchListener(this,2);


}
