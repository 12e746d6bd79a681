/*
 * Runs a colour-splash editor. The picked image becomes a grayscale working copy held in a static
 * field, and a SplashView gets its brush size and opacity from two seek bars. onCreate fills the
 * static image and view fields, seeds the bars from the view's current values, then attaches the
 * listeners, the colour strip and the tool buttons. onProgressChanged then pushes each bar move
 * into the SplashView and the SplashBrushView preview. resetSplash rebuilds the grayscale copy
 * from originalBitmap and puts the view back to its starting scale, mode and brush, and onDestroy
 * cancels the posted task and drops the static view references.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.broadcast.TaskRunnable;
import app.filter.ui.ColorDripAdapter;
import app.filter.ui.ColorPickListener;
import app.listeners.ExitAdCallback;
import app.media.CameraPrefs;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.SplashBrushView;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.SplashView;

import imaging.SharedImageHolder;
import jobs.LocaleHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

public class HDEffect_SplashActivity extends BaseEditActivity implements SeekBar.OnSeekBarChangeListener, ColorPickListener {
    public RecyclerView colorRecycler;
    public final ArrayList items = new ArrayList ();
    public ImageView grayButton;
    public ImageView colorButton;
    public ImageView manualButton;
    public ImageView zoomButton;
    public TextView opacityValueText;
    public TextView sizeValueText;

    /**
     * Static, so one value is shared across all instances and outlives any one activity;
     * originalBitmap keeps the last image even when SharedImageHolder has none.
     */
    public static Bitmap originalBitmap;
    public static SplashBrushView brushView;
    /**
     * Created fresh in each onCreate and emptied by resetSplash.
     */
    public static Vector undoHistory;
    /**
     * The grayscale image built from originalBitmap; onCreate and resetSplash both replace it with
     * a new bitmap rather than editing it in place.
     */
    public static Bitmap workingBitmap;
    /** The colour-tinted copy of originalBitmap that the last colour pick made. */
    public static Bitmap processedBitmap;

    public static SplashView splashView;
    /**
     * Width of the default display in pixels, read once in onCreate.
     */
    public static int screenWidth;
    public static SeekBar opacitySeekBar;
    public static SeekBar sizeSeekBar;
    public RelativeLayout container;
    public RelativeLayout colorsLayout;

    /**
     * Posted on a main-thread Handler in onCreate and taken off that Handler again in onDestroy.
     */
    public androidx.appcompat.widget.DelayedWorkRunnable delayedTask;
    public FrameLayout bottomLayout;


    /**
     * Draws the source through a colour matrix with saturation 0, so each pixel's red, green and
     * blue become the same weighted brightness while alpha is kept. The result has the source's
     * size but uses ARGB_4444, which stores each channel in 4 bits, so only 16 levels of gray
     * remain. A null source yields null, and onCreate and resetSplash store that straight into
     * workingBitmap.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        if (bmpOriginal == null) {
            return null;
        }
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }

    /** A mutable ARGB_8888 copy, so strokes and tints can be drawn into it; null for null. */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }


    /**
     * Restores the starting state. The colour tool button shows as selected and the others plain,
     * and the colour strip is hidden. The grayscale copy is rebuilt from the untouched
     * originalBitmap, and the view goes back to scale 1 and mode 0 before its stroke width and
     * brush are recomputed. Clearing undoHistory last leaves no entries from before the reset.
     */
    public void resetSplash(View view) {
        colorButton.setBackgroundResource(R.drawable.back_selected_splash);
        manualButton.setBackgroundResource(R.drawable.background_unslelected);
        zoomButton.setBackgroundResource(R.drawable.background_unslelected);
        grayButton.setBackgroundResource(R.drawable.background_unslelected);
        colorsLayout.setVisibility(View.GONE);
        workingBitmap = toGrayscale(HDEffect_SplashActivity.originalBitmap);
        HDEffect_SplashActivity.splashView.initViews();
        HDEffect_SplashActivity.splashView.scale = 1;
        HDEffect_SplashActivity.splashView.fitImageToView();
        HDEffect_SplashActivity.splashView.mode = 0;
        HDEffect_SplashActivity.splashView.refreshStrokeWidth();
        HDEffect_SplashActivity.splashView.updateBrush();
        HDEffect_SplashActivity.undoHistory.clear();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file;

        // Request code 2 with RESULT_OK is handled entirely in this branch and returns, so it
        // never reaches the data branch below.
        if (resultCode == RESULT_OK && requestCode == 2) {
            if (SharedImageHolder.isValid(null)) {
                file = new File((String) null);
                if (file.exists()) {
                    if (Build.VERSION.SDK_INT < 24) {
                        Uri.fromFile(file);
                    } else {
                        FileProvider.getUriForFile(this, "  com.bramerel.hd.camera.beauty.filter.new_Edit_img.provider", file);
                    }
                    this.container.post(new TaskRunnable(this, 28));
                }

            }
            return;
        } else if (data != null && data.getData() != null) {

            if (requestCode == 3) {
                data.getData();
            }
            if (SharedImageHolder.isValid(null)) {
                // View.post queues the task on the main thread's message queue, so it runs after
                // the current callback has returned.
                this.container.post(new TaskRunnable(this, 28));
            }
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved language code defaults to an empty string when none has been stored, and the
        // locale is set before the layout is inflated.
        SharedPreferences sharedpref = getSharedPreferences("language_change", Context.MODE_PRIVATE);
        String languageToLoad = sharedpref.getString("check_language", "");
        sharedpref.getBoolean("checkkk", false);
        LocaleHelper.setLocale(this, languageToLoad);
        setContentView(R.layout.activity_splash_effect);


        CameraPrefs.setBoolean("edit_splash_new", true);
        this.container = (RelativeLayout) findViewById(R.id.relativeLayoutContainer);

        this.brushView = (SplashBrushView) findViewById(R.id.brushView);
        this.undoHistory = new Vector();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.screenWidth = size.x;
        this.splashView = (SplashView) findViewById(R.id.drawingImageView);
        // Replaced only when a new bitmap is waiting; otherwise the static keeps whatever an
        // earlier instance left, and a null there makes toGrayscale return null.
        if (SharedImageHolder.bitmap != null) {
            this.originalBitmap = SharedImageHolder.bitmap;
        }
        this.workingBitmap = toGrayscale(this.originalBitmap);
        this.colorButton = (ImageView) findViewById(R.id.imageViewColor);
        this.grayButton = (ImageView) findViewById(R.id.imageViewGray);
        this.manualButton = (ImageView) findViewById(R.id.imageViewManual);
        this.zoomButton = (ImageView) findViewById(R.id.imageViewZoom);
        this.sizeValueText = (TextView) findViewById(R.id.textViewSizeValue);
        this.opacityValueText = (TextView) findViewById(R.id.textViewOpacityValue);
        this.colorsLayout = (RelativeLayout) findViewById(R.id.linearLayoutColors);

        this.sizeSeekBar = (SeekBar) findViewById(R.id.seekBarSize);
        this.opacitySeekBar = (SeekBar) findViewById(R.id.seekBarOpacity);
        // Size runs 0 to 100 and opacity 0 to 240; onProgressChanged adds 15 to the opacity bar,
        // so the view's opacity spans 15 to 255.
        this.sizeSeekBar.setMax(100);
        this.opacitySeekBar.setMax(240);
        this.sizeSeekBar.setProgress((int) this.splashView.brushSize);
        this.opacitySeekBar.setProgress(this.splashView.opacity);
        // Listeners are attached only after the initial setProgress calls, so seeding the bars
        // does not fire onProgressChanged and rewrite brushSize or opacity.
        this.sizeSeekBar.setOnSeekBarChangeListener(this);
        this.opacitySeekBar.setOnSeekBarChangeListener(this);
        this.splashView.initViews();
        // A Handler made here binds to the main thread's looper, so the task runs on the UI thread
        // after onCreate has returned.
        Handler handler = new Handler();
        delayedTask = new androidx.appcompat.widget.DelayedWorkRunnable(19, this, handler);
        handler.post(delayedTask);

        this.colorRecycler = (RecyclerView) findViewById(R.id.recyclerViewColor);
        // Horizontal and not reversed, so the adapter's items scroll left to right in a single
        // row.
        this.colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        this.colorRecycler.setAdapter(new ColorDripAdapter(this));
        this.colorRecycler.setVisibility(View.VISIBLE);
        findViewById(R.id.imageViewSaveSplash).setOnClickListener(new SplashClickListener(this, 0));
        findViewById(R.id.imageViewCloseSplash).setOnClickListener(new SplashClickListener(this, 1));

        findViewById(R.id.imageViewManual).setOnClickListener(new SplashFirstTabListener(this));

        findViewById(R.id.imageViewColor).setOnClickListener(new SplashSecondTabListener(this));
        findViewById(R.id.imageViewGray).setOnClickListener(new SplashThirdTabListener(this));
        findViewById(R.id.imageViewReset).setOnClickListener(new SplashDelegateListener(this));
        findViewById(R.id.imageViewFit).setOnClickListener(new SplashSizeListener());
        findViewById(R.id.imageViewZoom).setOnClickListener(new SplashFourthTabListener(this));
        bottomLayout = findViewById(R.id.relative_bottom1);
        bottomLayout.setVisibility(View.VISIBLE);

        // With no network no banner is requested and the whole bottom strip is hidden, so no empty
        // ad space is left.
        if (AdManager.isNetworkAvailable(this)) {
            BannerAdView bannerView = (BannerAdView) findViewById(R.id.bannerView);
            bannerView.loadBannerAd(this, new ExitAdCallback(this, 12));
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.seekBarOpacity) {

            // The preview shape gets the raw bar value as its alpha (0 to 240), while the view
            // gets progress plus 15. At progress 0 the preview is fully transparent but the view
            // uses opacity 15.
            brushView.fillEnabled = false;
            brushView.setShapeRadiusRatio(splashView.brushSize);
            ((Paint) brushView.brushShape.shapePaint).setAlpha(opacitySeekBar.getProgress());
            brushView.invalidate();

            splashView.opacity = progress + 15;
            splashView.updateBrush();
            opacityValueText.setText(String.valueOf(progress));


        } else if (id == R.id.seekBarSize) {
            Log.wtf("radious :", sizeSeekBar.getProgress() + "");
            // The bar value plus 10 is divided by the view's scale, so progress 40 at scale 2
            // gives a brush size of 25, and progress 0 never yields a zero size.
            splashView.brushSize = ((float) sizeSeekBar.getProgress() + 10) / splashView.scale;
            splashView.updateBrush();
            sizeValueText.setText(String.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(1);
        paint.setColor(-16711936);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The pending task reads the views, so it is removed before they are dropped.
        if (delayedTask != null) {
            ((Handler) delayedTask.d).removeCallbacks(delayedTask);
        }
        // Only drop the views if they still belong to this instance, not a newer one.
        if (splashView != null && splashView.getContext() == this) {
            splashView = null;
            brushView = null;
            opacitySeekBar = null;
            sizeSeekBar = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
