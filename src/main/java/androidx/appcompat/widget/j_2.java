package androidx.appcompat.widget;

import android.app.ProgressDialog;
import android.widget.ImageView;

import app.ads2.InterstitialLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BlurRunnable;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.RedoClickListener;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.UndoClickListener2;

/**
 * Delayed or background work, chosen by kind; c and d are the two objects the caller passes. 17:
 * the native ad's media view, a second after the ad is bound, is set to fill its frame (c = the ad
 * manager, d = the NativeAdView). 18: the loaded interstitial is shown over the screen that asked
 * for it (c = the InterstitialLoadCallback, d = the ad). 21 and 22: the eraser's undo and redo,
 * started from a worker thread, step the history on the UI thread (BlurRunnable kinds 2 and 3 read
 * the click listener from c) and close the progress dialog d.
 */
public final class j_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public j_2(int kind, Object c, Object d) {
        this.b = kind;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        switch (b) {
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
            default:
                return;
        }
    }
}
