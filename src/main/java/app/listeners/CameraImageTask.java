/*
 * Runs one of two post-capture steps on the CameraActivity held in the host's e field, chosen by
 * mode. Mode 0 loads the host's captured file into the preview image with Glide and plays a
 * fade-out animation on it. Any other mode rescans the activity's photo directory into the shared
 * WheelState.observers list and opens PhotoViewActivity when that list has at least one item.
 */
package app.listeners;

import android.content.Intent;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import app.gallery.AdAnalytics;
import app.media.WheelState;

import java.io.File;
import java.util.ArrayList;

public final class CameraImageTask implements Runnable {
    /**
     * 0 selects the preview fade; every other value selects the rescan-and-open branch.
     */
    public final int mode;
    public final com.facebook.internal.MediaStoreTask host;

    public CameraImageTask(com.facebook.internal.MediaStoreTask host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override
    public final void run() {
        int i = this.mode;
        com.facebook.internal.MediaStoreTask host = this.host;
        switch (i) {
            case 0: {
                CameraActivity activity = (CameraActivity) host.e;
                Glide.with(activity.getApplicationContext()).load(((File) host.c).getAbsolutePath()).into(activity.cameraBinding.capturedImage);
                activity.cameraBinding.capturedImage.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_out));
                return;
            }
            default: {
                CameraActivity activity = (CameraActivity) host.e;
                File photoFile = activity.photoDir;
                // With no photo directory set, nothing is rescanned and the shared list keeps its
                // previous contents.
                if (photoFile != null && photoFile.getAbsolutePath() != null) {
                    WheelState.counter = 0;
                    ArrayList<ImageModel> imageList = AdAnalytics.listMediaFiles(activity, activity.photoDir.getAbsolutePath());
                    ArrayList<ImageModel> observer = WheelState.observers;
                    // Clearing and refilling keeps the same ArrayList instance, so code that
                    // already holds WheelState.observers sees the fresh scan.
                    observer.clear();
                    observer.addAll(imageList);
                    // An empty directory leaves the list empty, and the viewer is not started.
                    if (!observer.isEmpty()) {
                        activity.startActivity(new Intent(activity, PhotoViewActivity.class));
                    }
                    return;
                }
                return;
            }
        }
    }
}
