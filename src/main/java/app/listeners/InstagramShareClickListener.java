/*
 * Share button on ShareActivity1 that hands the current file to one fixed app package through the
 * activity's static shareImageToApp, or shows a toast when there is no file. Its debounce reads
 * and writes the same activity timestamp as the other share listener, so taps on both buttons
 * count toward one window.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;

public final class InstagramShareClickListener implements View.OnClickListener {

    public final ShareActivity1 activity;

    public InstagramShareClickListener(ShareActivity1 shareActivity) {
        this.activity = shareActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // ignore repeated taps within 800 ms
        if (SystemClock.elapsedRealtime() - this.activity.timestamp < 800) {
            return;
        }
        ShareActivity1 shareActivity = this.activity;
        // Stamped before the file check, so a tap that only shows the toast still blocks taps for
        // the next 800 ms.
        shareActivity.timestamp = SystemClock.elapsedRealtime();
        if (this.activity.sharedFile != null) {
            ShareActivity1.shareImageToApp(shareActivity, "com.instagram.android", "Instagram");
        } else {
            Toast.makeText(shareActivity, "This image not support", 0).show();
        }
    }
}
