/*
 * Handles taps on the share screen's buttons, with the index fixed at construction choosing the
 * action. Indexes 0 to 2 hand a target package and a label to activity.shareToApp. Index 3 opens
 * the system chooser with every path in activity.imagePaths. Any other index opens the camera. All
 * instances read and write the same activity.lastTapTime, so the debounce spans every button on
 * the screen rather than each button alone.
 */
package app.edit;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditShareActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class ShareClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 pick a direct share target, 3 shares all images, and any other value opens the
     * camera.
     */
    public final int index;

    public final EditShareActivity activity;

    public ShareClickListener(EditShareActivity editShareActivity, int index) {
        this.index = index;
        this.activity = editShareActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        EditShareActivity activity = this.activity;
        // Every action ignores taps that come within 800 ms of the previous one.
        switch (index) {
            case 0:
                int requestFlag = EditShareActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // elapsedRealtime keeps counting through deep sleep and is not moved by wall-clock
                // changes, so the 800 ms gap holds even if the user sets the clock back.
                if (SystemClock.elapsedRealtime() - activity.lastTapTime < 800) {
                    return;
                }
                // The time is recorded only when a tap is accepted, so the gap is measured from
                // the last accepted tap. For taps at 0, 500 and 900 ms, 500 is dropped (500 < 800)
                // and 900 passes (900 - 0 ≥ 800).
                activity.lastTapTime = SystemClock.elapsedRealtime();
                activity.shareToApp("com.whatsapp", "Whatsapp");
                return;
            case 1:
                int requestFlag2 = EditShareActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (SystemClock.elapsedRealtime() - activity.lastTapTime < 800) {
                    return;
                }
                activity.lastTapTime = SystemClock.elapsedRealtime();
                activity.shareToApp("com.instagram.android", "Instagram");
                return;
            case 2:
                int requestFlag3 = EditShareActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (SystemClock.elapsedRealtime() - activity.lastTapTime < 800) {
                    return;
                }
                activity.lastTapTime = SystemClock.elapsedRealtime();
                activity.shareToApp("com.facebook.katana", "Facebook");
                return;
            case 3:
                int requestFlag4 = EditShareActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (SystemClock.elapsedRealtime() - activity.lastTapTime < 800) {
                    return;
                }
                activity.lastTapTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.TEXT", "HD Camera for AndroidTry it Now https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = activity.imagePaths;
                // imagePaths must be set before this tap; if it is null, the check throws
                // NullPointerException. An empty list still opens the chooser, with an empty
                // stream list.
                Intrinsics.checkNotNull(arrayList2);
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    File file = new File((String) it.next());
                    Context applicationContext = activity.getApplicationContext();
                    // Each path becomes a content URI whose authority is the package name plus
                    // ".provider". A provider with that authority must cover the file's directory,
                    // or getUriForFile throws IllegalArgumentException.
                    arrayList.add(FileProvider.getUriForFile(applicationContext, activity.getPackageName() + ".provider", file));
                }
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                // createChooser shows the app list every time instead of reusing a remembered
                // default.
                activity.startActivity(Intent.createChooser(intent, "Share to"));
                return;
            default:
                int requestFlag5 = EditShareActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (SystemClock.elapsedRealtime() - activity.lastTapTime < 800) {
                    return;
                }
                activity.lastTapTime = SystemClock.elapsedRealtime();
                activity.startActivity(new Intent(activity, CameraActivity.class));
                return;
        }
    }
}
