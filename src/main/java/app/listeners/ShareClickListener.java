package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareActivity1 activity;

    @Override
    public void onClick(View view) {
        long currentClickTime = SystemClock.elapsedRealtime();
        // If timestamp is 10000 and the click comes at 10500, elapsed is 500, so the click is
        // ignored. An ignored click does not move timestamp, so the window counts from the last
        // accepted click.
        long elapsedTime = currentClickTime - activity.timestamp;
        // Ignore repeated clicks within 800 ms
        if (elapsedTime < 800L) {
            return;
        }
        activity.timestamp = SystemClock.elapsedRealtime();
        if (activity.sharedFile != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // The authority is the package name plus ".provider" and must match a provider
            // declared by the app. FileProvider throws IllegalArgumentException for a file outside
            // its configured paths.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.getApplicationContext(), (activity.getPackageName() + ".provider"), activity.sharedFile));
            activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } else {
            // With no file to share, a toast is shown and no intent is started.
            Toast.makeText(activity, "This image not support", Toast.LENGTH_SHORT).show();
        }
    }

    public ShareClickListener(ShareActivity1 activity) {
        this.activity = activity;
    }
}
