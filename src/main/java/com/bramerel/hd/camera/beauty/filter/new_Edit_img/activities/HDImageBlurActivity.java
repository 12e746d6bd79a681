/*
 * Runs a blur editor. The shared image is blurred once with RenderScript at the BlurView's default
 * radius, and the result is kept in a static field next to the original. onCreate loads both
 * bitmaps, seeds the size and blur seek bars from the view, then attaches listeners, tool buttons
 * and the banner. Moving a bar updates the BlurView and the BlurBrushView preview at once, while
 * releasing the blur bar starts a BackgroundTask. onActivityResult turns a returned image URI into
 * a path and, when SharedImageHolder accepts it, posts a TaskRunnable on the container.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads2.AdManager;
import app.broadcast.TaskRunnable;
import app.listeners.BackgroundTask;
import app.listeners.ExitAdCallback;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.BlurBrushView;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.BlurView;

import imaging.SharedImageHolder;
import jobs.LocaleHelper;

import java.io.File;

public class HDImageBlurActivity extends BaseEditActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Built from originalBitmap by blurBitmap in onCreate; being static, it outlives the activity
     * and is shared by all instances.
     */
    public static Bitmap blurredBitmap;
    public static Bitmap originalBitmap;
    public static BlurBrushView brushView;
    public static BlurView blurView;
    public static SeekBar blurSeekBar;
    public static SeekBar sizeSeekBar;
    public ImageView zoomButton;
    public ImageView blurButton;
    public TextView blurValueText;
    public TextView sizeValueText;
    public ImageView eraserButton;
    public RelativeLayout container;
    public boolean modified;
    public boolean keepCurrentBitmap;
    /**
     * Set by onActivityResult, either from the returned URI or as a provider URI for a file.
     */
    public Uri imageUri;
    public String imagePath;
    public ProgressDialog progressDialog;
    public static int screenWidth;
    public FrameLayout bottomLayout;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.seekBarBlur) {
            brushView.fillEnabled = false;
            brushView.setShapeRadiusRatio(blurView.brushWidth);
            ((Paint) brushView.brushShape.shapePaint).setAlpha(blurSeekBar.getProgress());
            brushView.invalidate();

            // defaultRadius is also what onCreate passes to blurBitmap, whose ScriptIntrinsicBlur
            // accepts radii above 0 up to 25; the +1 keeps progress 0 at radius 1. The preview
            // alpha instead takes the raw bar value.
            blurView.defaultRadius = progress + 1;
            blurView.refreshStrokeWidth();
            blurValueText.setText(String.valueOf(progress));
        } else if (id == R.id.seekBarSize) {
            // Size changes show a filled preview at full alpha. The bar value plus 10 is divided
            // by zoomLevel for both the preview radius and brushWidth, so progress 30 at zoom 2
            // gives 20 for each and the preview matches the drawn brush.
            brushView.fillEnabled = true;
            ((Paint) brushView.brushShape.shapePaint).setAlpha(255);
            brushView.setShapeRadiusRatio(((float) sizeSeekBar.getProgress() + 10) / blurView.zoomLevel);
            brushView.invalidate();

            blurView.brushWidth = ((float) sizeSeekBar.getProgress() + 10) / blurView.zoomLevel;
            blurView.refreshStrokeWidth();
            sizeValueText.setText(String.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seekBarBlur) {
            blurSeekBar.getProgress();
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The BackgroundTask starts only when the blur bar is released, not from
        // onProgressChanged, so one drag starts one task rather than one per step.
        if (seekBar.getId() == R.id.seekBarBlur) {
            new BackgroundTask(this).execute();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file;

        if (resultCode == RESULT_OK && requestCode == 2) {
            this.imagePath = null;
            if (SharedImageHolder.isValid(this.imagePath)) {
                file = new File(this.imagePath);
                if (file.exists()) {
                    if (Build.VERSION.SDK_INT < 24) {
                        this.imageUri = Uri.fromFile(file);
                    } else {
                        this.imageUri = FileProvider.getUriForFile(this, "com.bramerel.hd.camera.beauty.filter.new_Edit_img.provider", file);
                    }
                    this.container.post(new TaskRunnable(this, 29));
                }

            }
            return;
        } else if (data != null && data.getData() != null) {

            // Request 3 resolves the returned URI to a file path; any other code clears imagePath,
            // so the isValid check below is made against null.
            if (requestCode == 3) {
                this.imageUri = data.getData();
                Uri uri = this.imageUri;
                if (uri != null) {
                    this.imagePath = SharedImageHolder.getDataColumn(this, uri, null, null);
                } else {
                    // A null URI only shows a retry message, and imagePath keeps its earlier
                    // value.
                    Toast.makeText(this, getString(R.string.please_try_again), 0).show();
                }
            } else {
                this.imagePath = null;
            }
            if (SharedImageHolder.isValid(this.imagePath)) {
                this.container.post(new TaskRunnable(this, 29));
            }
        }


    }

    // Blurs a mutable copy of the bitmap with RenderScript at the given radius.
    public static Bitmap blurBitmap(Context context, Bitmap img, int i) {
        if (img == null) {
            return null;
        }
        // The copy is ARGB_8888 because the script is created with Element.U8_4, four 8-bit
        // channels per pixel. Because the copy is mutable, createBitmap(copy) returns a separate
        // bitmap of the same size to receive the output.
        Bitmap copy = img.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap output = Bitmap.createBitmap(copy);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, copy);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, output);
        blurScript.setRadius((float) i);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(output);
        // The allocations, script and context are destroyed after the result is copied back, so
        // only the output bitmap survives the call.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blurScript.destroy();
        renderScript.destroy();
        return output;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedpref = getSharedPreferences("language_change", Context.MODE_PRIVATE);
        String languageToLoad = sharedpref.getString("check_language", "");
        sharedpref.getBoolean("checkkk", false);
        LocaleHelper.setLocale(this, languageToLoad);
        setContentView(R.layout.activity_blur);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Width of the default display in pixels, kept in a static.
        screenWidth = size.x;

        this.container = (RelativeLayout) findViewById(R.id.relativeLayoutContainer);

        blurView = (BlurView) findViewById(R.id.drawingImageView);


        // Replaced only when SharedImageHolder has a bitmap; otherwise the static keeps an earlier
        // value.
        if (SharedImageHolder.bitmap != null) {
            this.originalBitmap = SharedImageHolder.bitmap;
        }
        this.blurredBitmap = blurBitmap(this, this.originalBitmap, blurView.defaultRadius);
        // finish() only schedules the close; the rest of onCreate still runs with a null
        // blurredBitmap.
        if (this.blurredBitmap == null) {
            Toast.makeText(this, "this image not support", Toast.LENGTH_SHORT).show();
            finish();
        }
        this.eraserButton = (ImageView) findViewById(R.id.imageViewEraser);
        this.blurButton = (ImageView) findViewById(R.id.imageViewBlur);
        this.zoomButton = (ImageView) findViewById(R.id.imageViewZoom);
        this.sizeSeekBar = (SeekBar) findViewById(R.id.seekBarSize);
        this.blurSeekBar = (SeekBar) findViewById(R.id.seekBarBlur);
        this.sizeValueText = (TextView) findViewById(R.id.textViewSizeValue);
        this.blurValueText = (TextView) findViewById(R.id.textViewBlurValue);

        brushView = (BlurBrushView) findViewById(R.id.brushView);
        // This ratio comes from the bar's layout progress and max, taken before the bar is seeded
        // from brushWidth below.
        this.brushView.setShapeRadiusRatio(((float) this.sizeSeekBar.getProgress()) / ((float) this.sizeSeekBar.getMax()));

        this.sizeSeekBar.setProgress((int) blurView.brushWidth);
        this.blurSeekBar.setProgress(this.blurView.defaultRadius);

        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(copy);
        Paint paint = new Paint(1);
        paint.setColor(-16711936);
        // Listeners are attached after the bars are seeded, so those setProgress calls do not
        // reach onProgressChanged.
        this.sizeSeekBar.setOnSeekBarChangeListener(this);
        this.blurSeekBar.setOnSeekBarChangeListener(this);
        blurView.initViews();

        progressDialog = new ProgressDialog(this);
        findViewById(R.id.imageViewSaveBlur).setOnClickListener(new BlurSaveListener(this));
        findViewById(R.id.imageViewCloseBlur).setOnClickListener(new BlurCloseListener(this));
        findViewById(R.id.imageViewEraser).setOnClickListener(new BlurEraserListener(this));
        findViewById(R.id.imageViewBlur).setOnClickListener(new BlurModeListener(this));
        findViewById(R.id.imageViewReset).setOnClickListener(new BlurResetListener(this));
        findViewById(R.id.imageViewFit).setOnClickListener(new BlurFitListener());
        findViewById(R.id.imageViewZoom).setOnClickListener(new BlurZoomListener(this));
        bottomLayout = findViewById(R.id.relative_bottom1);
        bottomLayout.setVisibility(View.VISIBLE);
        // Without a network no banner is requested and the bottom strip is hidden.
        if (AdManager.isNetworkAvailable(this)) {
            BannerAdView bannerView = (BannerAdView) findViewById(R.id.bannerView);
            bannerView.loadBannerAd(this, new ExitAdCallback(this, 13));
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

    }

}
