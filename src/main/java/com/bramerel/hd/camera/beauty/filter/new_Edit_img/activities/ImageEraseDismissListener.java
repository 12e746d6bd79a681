/*
 * Completes importing an image into the erase screen once the progress dialog closes. If the
 * activity's isProcessing flag is set, it shows an import error and closes the activity. Otherwise
 * it creates a new EraserView and a preview ImageView, builds two padded copies of sourceBitmap,
 * and resets the three seek bars. One copy carries a translucent tint for the preview; the other
 * becomes the shared static brush shader. It then replaces mainLayout's children with the preview
 * under the eraser and recycles the static originalBitmap at the end.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.R;

import album.AlbumSelectCallback;
import callbacks.ImageLoadCallback;
import eraser.EraserView;
import imaging.SharedImageHolder;

public final class ImageEraseDismissListener implements DialogInterface.OnDismissListener {
    public final HD_ImageEraseActivity activity;

    public ImageEraseDismissListener(final HD_ImageEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final HD_ImageEraseActivity activity = this.activity;
        if (activity.isProcessing) {
            Toast.makeText(activity, activity.getResources().getString(R.string.import_error), 0).show();
            activity.finish();
            return;
        }
        // New views replace any from an earlier import; the old ones leave the screen when
        // mainLayout is cleared below.
        activity.eraserView = new EraserView(activity);
        activity.previewImageView = new ImageView(activity);
        activity.eraserView.setImageBitmap(HD_ImageEraseActivity.originalBitmap);
        final ImageView previewImageView = activity.previewImageView;
        final Bitmap originalBitmap = HD_ImageEraseActivity.originalBitmap;
        final Paint paint = new Paint();
        paint.setColor(-16711936);
        // Alpha 80 out of 255 keeps the image visible through the tint.
        paint.setAlpha(80);
        // Example: with padding p px and a 600x800 target, each copy measures (p+600+p) by
        // (p+800+p), with the image drawn at (p, p).
        final int padding = SharedImageHolder.dpToPx(activity, 42.0f);
        // Padded copy with a translucent highlight over the image area
        final Bitmap bitmap = Bitmap.createBitmap(padding + HD_ImageEraseActivity.targetWidth + padding, padding + HD_ImageEraseActivity.targetHeight + padding, originalBitmap.getConfig());
        final Canvas canvas = new Canvas(bitmap);
        // Color 0 is fully transparent, so the padding stays see-through.
        canvas.drawColor(0);
        canvas.drawBitmap(activity.sourceBitmap, (float)padding, (float)padding, (Paint)null);
        canvas.drawRect((float)padding, (float)padding, (float)(padding + HD_ImageEraseActivity.targetWidth), (float)(padding + HD_ImageEraseActivity.targetHeight), paint);
        // Padded plain copy used as the brush shader
        final Bitmap bitmap2 = Bitmap.createBitmap(padding + HD_ImageEraseActivity.targetWidth + padding, padding + HD_ImageEraseActivity.targetHeight + padding, originalBitmap.getConfig());
        final Canvas canvas2 = new Canvas(bitmap2);
        canvas2.drawColor(0);
        canvas2.drawBitmap(activity.sourceBitmap, (float)padding, (float)padding, (Paint)null);
        // The shader tiles on both axes and goes through the same resizeBitmap call, with
        // screenWidth and usableHeight, as the preview below.
        final BitmapShader bitmapShader = new BitmapShader(SharedImageHolder.resizeBitmap(bitmap2, activity.screenWidth, activity.usableHeight), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        HD_ImageEraseActivity.brushShader = bitmapShader;
        previewImageView.setImageBitmap(SharedImageHolder.resizeBitmap(bitmap, activity.screenWidth, activity.usableHeight));
        activity.eraserView.setEditing(false);
        activity.eraserView.setMODE(0);
        activity.eraserView.invalidate();
        // Starting control positions: brush offset 225, size 18, threshold 20.
        activity.brushOffsetSeekBar.setProgress(225);
        activity.sizeSeekBar.setProgress(18);
        activity.thresholdSeekBar.setProgress(20);
        activity.mainLayout.removeAllViews();
        // Scale is reset to 1 so the new views start unzoomed.
        activity.mainLayout.setScaleX(1.0f);
        activity.mainLayout.setScaleY(1.0f);
        // The preview is added first, so the eraser draws on top of it.
        activity.mainLayout.addView(activity.previewImageView);
        activity.mainLayout.addView(activity.eraserView);
        activity.eraserView.invalidate();
        activity.previewImageView.setVisibility(8);
        // Undo and redo counts go to an ImageLoadCallback of kind 14, which is the type
        // BlurRunnable casts this listener to.
        activity.eraserView.setUndoRedoListener(new ImageLoadCallback(activity, 14));
        // Recycled only after its config has been read for both padded copies.
        HD_ImageEraseActivity.originalBitmap.recycle();
        activity.eraserView.setActionListener(new AlbumSelectCallback(activity));
    }
}
