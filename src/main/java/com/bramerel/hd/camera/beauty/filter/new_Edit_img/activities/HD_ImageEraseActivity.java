package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.hd.camera.beauty.filter.R;

import eraser.EraserView;
import imaging.SharedImageHolder;

/**
 * Background erase screen: the photo (from the shared holder) is imported at screen size, then
 * erased or restored with a brush, erased by colour (auto) or cut out along an outline (extract),
 * with zoom, undo and redo; Done hands the result back to the caller as the blur screen does.
 */
public class HD_ImageEraseActivity extends AppCompatActivity {
    /** The photo to work on; the dismiss listener recycles it once the eraser holds a copy. */
    public static Bitmap originalBitmap;
    /** Size of the photo fitted into the work area. */
    public static int targetWidth;
    public static int targetHeight;
    public static BitmapShader brushShader;

    /** Set while importing; still set when the import dialog closes means the import failed. */
    public boolean isProcessing = true;
    public EraserView eraserView;
    public ImageView previewImageView;
    /** originalBitmap scaled to targetWidth x targetHeight. */
    public Bitmap sourceBitmap;
    public int screenWidth;
    public int usableHeight;

    public RelativeLayout mainLayout;
    public View insideCutLayout;
    public View outsideCutLayout;
    public View brushPanel;
    public View autoPanel;
    public View extractPanel;
    public ImageView eraseButton;
    public ImageView autoButton;
    public ImageView extractButton;
    public ImageView restoreButton;
    public ImageView zoomButton;
    public ImageView doneButton;
    public ImageView undoButton;
    public ImageView redoButton;
    public SeekBar brushOffsetSeekBar;
    public SeekBar offsetSeekBar;
    public SeekBar extractOffsetSeekBar;
    public SeekBar sizeSeekBar;
    public SeekBar thresholdSeekBar;
    public TextView brushOffsetText;
    public TextView offsetText;
    public TextView extractOffsetText;
    public TextView brushSizeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_erase);
        if (SharedImageHolder.bitmap != null) {
            originalBitmap = SharedImageHolder.bitmap;
        }
        mainLayout = findViewById(R.id.mainLayout);
        insideCutLayout = findViewById(R.id.insideCutLayout);
        outsideCutLayout = findViewById(R.id.outsideCutLayout);
        brushPanel = findViewById(R.id.brushPanel);
        autoPanel = findViewById(R.id.autoPanel);
        extractPanel = findViewById(R.id.extractPanel);
        eraseButton = findViewById(R.id.imageViewErase);
        autoButton = findViewById(R.id.imageViewAuto);
        extractButton = findViewById(R.id.imageViewExtract);
        restoreButton = findViewById(R.id.imageViewRestore);
        zoomButton = findViewById(R.id.imageViewZoom);
        doneButton = findViewById(R.id.imageViewDone);
        brushOffsetSeekBar = findViewById(R.id.seekBarBrushOffset);
        offsetSeekBar = findViewById(R.id.seekBarOffset);
        extractOffsetSeekBar = findViewById(R.id.seekBarExtractOffset);
        sizeSeekBar = findViewById(R.id.seekBarSize);
        thresholdSeekBar = findViewById(R.id.seekBarThreshold);
        brushOffsetText = findViewById(R.id.textViewBrushOffset);
        offsetText = findViewById(R.id.textViewOffset);
        extractOffsetText = findViewById(R.id.textViewExtractOffset);
        brushSizeText = findViewById(R.id.textViewBrushSize);

        brushOffsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 0));
        offsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 1));
        extractOffsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 2));
        sizeSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 3));
        thresholdSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 4));

        findViewById(R.id.relativeLayoutErase).setOnClickListener(v -> {
            updateToolSelection(R.id.relativeLayoutErase);
            eraserView.setRestoreMode(false);
            mainLayout.setOnTouchListener(null);
            eraserView.setMODE(1);
            eraserView.invalidate();
            eraseButton.setBackgroundResource(R.drawable.back_item_adjust_selected);
        });
        findViewById(R.id.relativeLayoutAuto).setOnClickListener(new EraseAutoListener(this));
        findViewById(R.id.relativeLayoutExtract).setOnClickListener(new EraseExtractListener(this));
        findViewById(R.id.relativeLayoutRestore).setOnClickListener(new RestoreModeClickListener(this));
        findViewById(R.id.relativeLayoutZoom).setOnClickListener(new EraseModeClickListener(this));
        insideCutLayout.setOnClickListener(new EraseShowClickListener(this));
        outsideCutLayout.setOnClickListener(new EraseHideClickListener(this));
        undoButton = findViewById(R.id.imageViewUndo);
        redoButton = findViewById(R.id.imageViewRedo);
        undoButton.setOnClickListener(new UndoClickListener2(this));
        redoButton.setOnClickListener(new RedoClickListener(this));
        findViewById(R.id.imageViewBack).setOnClickListener(new BackPressClickListener(this));
        doneButton.setEnabled(false);
        doneButton.setAlpha(0.4f);
        doneButton.setOnClickListener(v -> {
            if (eraserView != null && eraserView.currentImage != null) {
                SharedImageHolder.bitmap = eraserView.currentImage;
            }
            Intent intent = new Intent();
            intent.putExtra("MESSAGE", "done");
            setResult(RESULT_OK, intent);
            finish();
        });
        updateToolSelection(0);

        // The work area's size is known after layout; the import starts then.
        mainLayout.post(() -> {
            screenWidth = mainLayout.getWidth();
            usableHeight = mainLayout.getHeight();
            if (originalBitmap == null) {
                finish();
                return;
            }
            new BlurRunnable(this, 0).run();
        });
    }

    /**
     * The import's work, run off the UI thread: fits the photo into the work area. Leaves
     * isProcessing set when there is nothing to import.
     */
    public void importImage() {
        Bitmap bitmap = originalBitmap;
        if (bitmap == null || bitmap.isRecycled() || screenWidth == 0 || usableHeight == 0) {
            isProcessing = true;
            return;
        }
        float scale = Math.min(screenWidth / (float) bitmap.getWidth(), usableHeight / (float) bitmap.getHeight());
        targetWidth = Math.max(1, Math.round(bitmap.getWidth() * scale));
        targetHeight = Math.max(1, Math.round(bitmap.getHeight() * scale));
        sourceBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        isProcessing = false;
    }

    /** Clears the tool highlights and shows the options of the chosen tool (0 = none). */
    public void updateToolSelection(int id) {
        eraseButton.setBackgroundResource(0);
        autoButton.setBackgroundResource(0);
        extractButton.setBackgroundResource(0);
        restoreButton.setBackgroundResource(0);
        zoomButton.setBackgroundResource(0);
        brushPanel.setVisibility(id == R.id.relativeLayoutErase || id == R.id.relativeLayoutRestore ? View.VISIBLE : View.GONE);
        autoPanel.setVisibility(id == R.id.relativeLayoutAuto ? View.VISIBLE : View.GONE);
        extractPanel.setVisibility(id == R.id.relativeLayoutExtract ? View.VISIBLE : View.GONE);
    }
}
