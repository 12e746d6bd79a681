/*
 * Share button on ShareActivity1 that hands the current file to one fixed app package through the
 * activity's static shareImageToApp, or shows a toast when there is no file. Taps are debounced
 * with the activity's timestamp field, which the other share listener also uses, so a tap on
 * either button blocks both.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;

public final class FacebookShareClickListener implements View.OnClickListener {

    public final ShareActivity1 activity;

    public FacebookShareClickListener(ShareActivity1 shareActivity) {
        this.activity = shareActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // ignore repeated taps within 800 ms
        if (SystemClock.elapsedRealtime() - this.activity.timestamp < 800) {
            return;
        }
        ShareActivity1 shareActivity = this.activity;
        // The time is stamped before the file check, so even a tap with no file opens the 800 ms
        // window.
        shareActivity.timestamp = SystemClock.elapsedRealtime();
        if (this.activity.sharedFile != null) {
            ShareActivity1.shareImageToApp(shareActivity, "com.facebook.katana", "Facebook");
        } else {
            Toast.makeText(shareActivity, "This image not support", 0).show();
        }
    }
}
