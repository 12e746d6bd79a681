/*
 * Shares the activity's file to one fixed target app through ShareActivity1.shareImageToApp,
 * ignoring taps within 800 ms of the last accepted one. When sharedFile is null, it shows a short
 * toast instead.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;

public final class WhatsAppShareListener implements View.OnClickListener {
    public final ShareActivity1 activity;

    public WhatsAppShareListener(ShareActivity1 shareActivity1) {
        this.activity = shareActivity1;
    }

    @Override
    public void onClick(View view) {
        // timestamp is moved only on accepted taps, so the 800 ms window for a burst of taps is
        // counted from its first accepted tap.
        if (SystemClock.elapsedRealtime() - this.activity.timestamp < 800) {
            return;
        }
        this.activity.timestamp = SystemClock.elapsedRealtime();
        if (this.activity.sharedFile != null) {
            ShareActivity1.shareImageToApp(this.activity, "com.whatsapp", "Whatsapp");
            return;
        }
        Toast.makeText(this.activity, "This image not support", 0).show();
    }
}
