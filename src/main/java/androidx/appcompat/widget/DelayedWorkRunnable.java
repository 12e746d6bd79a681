package androidx.appcompat.widget;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.LongSparseArray;
import android.widget.ImageView;

import app.ads2.InterstitialLoadCallback;
import app.listeners.PanoramaPreviewCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BlurRunnable;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HDEffect_SplashActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_ImageEraseActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.RedoClickListener;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.UndoClickListener2;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.SplashView;
import com.bramerel.hd.camera.beauty.filter.utils.TileView;

/**
 * Delayed or background work, chosen by kind; c and d are the two objects the caller passes. 16:
 * a panorama preview frame (d) is shown by the activity of the preview callback c. 19: once the
 * colour-splash screen (c) is laid out, its canvas is fitted and the brush set up; until then it
 * tries again on the handler d. 20: the eraser's import (c = the screen) fits the photo on a worker
 * thread and closes the progress dialog d, whose dismiss listener builds the eraser. 17:
 * the native ad's media view, a second after the ad is bound, is set to fill its frame (c = the ad
 * manager, d = the NativeAdView). 18: the loaded interstitial is shown over the screen that asked
 * for it (c = the InterstitialLoadCallback, d = the ad). 21 and 22: the eraser's undo and redo,
 * started from a worker thread, step the history on the UI thread (BlurRunnable kinds 2 and 3 read
 * the click listener from c) and close the progress dialog d. 24: the frames taken from the video
 * (d, keyed by tile index) are handed to the video cutter's timeline c.
 */
public final class DelayedWorkRunnable implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public DelayedWorkRunnable(int kind, Object c, Object d) {
        this.b = kind;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        switch (b) {
            case 16: {
                PanoramaPreviewCallback previewCallback = (PanoramaPreviewCallback) c;
                previewCallback.activity.showPreviewFrame((Bitmap) d);
                return;
            }
            case 17: {
                NativeAdView nativeAdView = (NativeAdView) d;
                if (nativeAdView.getMediaView() != null) {
                    nativeAdView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                return;
            }
            case 18: {
                InterstitialLoadCallback callback = (InterstitialLoadCallback) c;
                ((InterstitialAd) d).show(callback.activity);
                return;
            }
            case 19: {
                SplashView splashView = HDEffect_SplashActivity.splashView;
                // The canvas has no size before the first layout pass.
                if (splashView.getWidth() == 0 || splashView.getHeight() == 0) {
                    ((Handler) d).postDelayed(this, 50L);
                    return;
                }
                splashView.scale = 1;
                splashView.fitImageToView();
                splashView.refreshStrokeWidth();
                splashView.updateBrush();
                return;
            }
            case 20: {
                HD_ImageEraseActivity activity = (HD_ImageEraseActivity) c;
                try {
                    activity.importImage();
                } catch (Exception e) {
                    // isProcessing stays set, so the dismiss listener reports the failed import.
                    activity.isProcessing = true;
                    e.printStackTrace();
                }
                ((ProgressDialog) d).dismiss();
                return;
            }
            case 21: {
                UndoClickListener2 undoClickListener = (UndoClickListener2) c;
                undoClickListener.activity.runOnUiThread(new BlurRunnable(this, 2));
                ((ProgressDialog) d).dismiss();
                return;
            }
            case 22: {
                RedoClickListener redoClickListener = (RedoClickListener) c;
                redoClickListener.activity.runOnUiThread(new BlurRunnable(this, 3));
                ((ProgressDialog) d).dismiss();
                return;
            }
            case 24: {
                ((TileView) c).setFrames((LongSparseArray<Bitmap>) d);
                return;
            }
            default:
                return;
        }
    }
}
