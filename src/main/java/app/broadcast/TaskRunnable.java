/*
 * Runs one of several unrelated UI jobs chosen by taskId, against a target object whose type must
 * match the chosen branch. The jobs are: showing the newest app image from MediaStore as a
 * panorama preview, starting two background tasks, driving a video cutter's seek bar, switching a
 * puzzle view's mode during a touch, opening the app's shared preferences, and rebuilding the
 * splash and blur editing views from static bitmaps. Only the video branch repeats: it re-posts
 * itself on the activity's handler every 100 ms until progress reaches the seek bar maximum.
 */
package app.broadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import bindings.VideoCutterBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;
import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;
import com.bramerel.hd.camera.beauty.filter.collage.other.PuzzleView;
import com.bramerel.hd.camera.beauty.filter.newAds.application.MyApplication;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HDEffect_SplashActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HDImageBlurActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.BlurView;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.SplashView;
import app.listeners.BackgroundTask;
import app.listeners.PanoramaCaptureThread;
import app.listeners.PhotoLoadTask;
import storage.StorageDirs;

import java.io.File;
import java.io.IOException;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run, and with it the type that target is cast to. A mismatched pair
     * fails with ClassCastException.
     */
    public final int taskId;
    public final Object target;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    // The task id picks the work done on the target.
    @Override
    public final void run() {
        int expired = 0;
        // Stays null unless case 22 finds a newest image whose file still exists.
        String latestPath = null;
        switch (this.taskId) {
            case 22:
                PanoramaCaptureThread panoramaCaptureThread = (PanoramaCaptureThread) this.target;
                RequestManager glideRequests = Glide.with(panoramaCaptureThread.activity.getApplicationContext());
                Context context = panoramaCaptureThread.activity;
                int mode = PanoramaActivity.sMode;
                // Throws NullPointerException here if the activity is null, before any query runs.
                context.getClass();
                String folder = StorageDirs.appDirectory() + "/";
                String[] projection = {"_data", "date_added"};
                String[] selectionArgs = {Intrinsics.stringPlus(folder, "%")};
                // A LIKE pattern with a trailing % matches every path that starts with folder. For
                // example, folder "Pics/" gives the pattern "Pics/%". Rows are sorted newest first
                // by date_added.
                Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_data like ?", selectionArgs, "date_added DESC");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        String path = cursor.getString(cursor.getColumnIndex("_data"));
                        // Only the first, newest row is examined. If its file is gone, latestPath
                        // stays null and no older row is tried.
                        if (new File(path).exists()) {
                            latestPath = path;
                        }
                    }
                    cursor.close();
                }
                // Glide's into(ImageView) must be called on the main thread, so this task has to
                // run there and not on a plain background thread.
                glideRequests.load(latestPath).into(panoramaCaptureThread.activity.previewImage);
                return;
            case 23:
                PhotoLoadTask photoLoadTask = (PhotoLoadTask) this.target;
                // Starts one task per argument, passing "home" and then "lock" as its single
                // string.
                new BackgroundTask(photoLoadTask.activity, 1).execute(new String[]{"home"});
                new BackgroundTask(photoLoadTask.activity, 1).execute(new String[]{"lock"});
                return;
            case 24:
                VideoCutterActivity videoCutterActivity = (VideoCutterActivity) this.target;
                VideoCutterBinding binding = videoCutterActivity.binding;
                // Each use of binding reads the field again. If it is unset, Intrinsics throws
                // UninitializedPropertyAccessException naming "binding", so the throw after it is
                // never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Progress is in milliseconds since the clip start. For example, currentPosition 5
                // and position 7300 give 7300 − 5000 = 2300.
                int progress = ((SeekBar) binding.seekBarVideo).getProgress();
                VideoCutterBinding binding2 = videoCutterActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Progress at or past the maximum means playback reached the clip's end, so this
                // branch resets the player instead of scheduling another update.
                if (progress >= ((SeekBar) binding2.seekBarVideo).getMax()) {
                    VideoCutterBinding binding3 = videoCutterActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SeekBar) binding3.seekBarVideo).setProgress(((VideoView) binding3.videoView).getCurrentPosition() - (videoCutterActivity.currentPosition * 1000));
                    VideoCutterBinding binding4 = videoCutterActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding4.textTime).setText(VideoCutterActivity.formatMillis(((SeekBar) binding4.seekBarVideo).getProgress()));
                    VideoCutterBinding binding5 = videoCutterActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((VideoView) binding5.videoView).seekTo(videoCutterActivity.currentPosition * 1000);
                    VideoCutterBinding binding6 = videoCutterActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((VideoView) binding6.videoView).pause();
                    VideoCutterBinding binding7 = videoCutterActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SeekBar) binding7.seekBarVideo).setProgress(0);
                    VideoCutterBinding binding8 = videoCutterActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding8.textTime).setText("00:00:00");
                    VideoCutterBinding binding9 = videoCutterActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) binding9.ivPlayIcon).setBackgroundResource(R.drawable.m_play);
                    // Returns without re-posting, so updates stop until something posts this
                    // runnable again.
                    return;
                }
                VideoCutterBinding binding10 = videoCutterActivity.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SeekBar) binding10.seekBarVideo).setProgress(((VideoView) binding10.videoView).getCurrentPosition() - (videoCutterActivity.currentPosition * 1000));
                VideoCutterBinding binding11 = videoCutterActivity.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding11.textTime).setText(VideoCutterActivity.formatMillis(((SeekBar) binding11.seekBarVideo).getProgress()));
                // Re-posts this same runnable, so progress and the time label refresh about ten
                // times a second while playback continues.
                videoCutterActivity.handler.postDelayed(this, 100L);
                return;
            case 25:
                PuzzleView puzzleView = (PuzzleView) this.target;
                // The mode switch and redraw happen only while handlingTouch is set. Otherwise the
                // task does nothing.
                if (puzzleView.handlingTouch) {
                    puzzleView.currentMode = 5;
                    puzzleView.invalidate();
                    return;
                }
                return;
            case 27:
                Context context2 = (MyApplication) this.target;
                // Opens the preferences file named by the app_name1 string resource in private
                // mode (0).
                SharedPreferences sharedPreferences = context2.getSharedPreferences(context2.getResources().getString(R.string.app_name1), 0);
                MyApplication myApplication = MyApplication.instance;
                sharedPreferences.edit().apply();
                return;
            case 28:
                HDEffect_SplashActivity splashActivity = (HDEffect_SplashActivity) this.target;
                Bitmap sourceBitmap = HDEffect_SplashActivity.originalBitmap;
                splashActivity.getClass();
                // workingBitmap is replaced with a grayscale copy of the static originalBitmap.
                // The steps after this reinitialise splashView, reset its scale to 1, refit the
                // image, refresh stroke width and brush, and clear the undo history.
                HDEffect_SplashActivity.workingBitmap = HDEffect_SplashActivity.toGrayscale(sourceBitmap);
                HDEffect_SplashActivity.splashView.initViews();
                SplashView splashView = HDEffect_SplashActivity.splashView;
                splashView.scale = 1.0f;
                splashView.fitImageToView();
                HDEffect_SplashActivity.splashView.refreshStrokeWidth();
                HDEffect_SplashActivity.splashView.updateBrush();
                HDEffect_SplashActivity.undoHistory.clear();
                return;
            default:
                // Any other taskId, including 26, lands here and casts target to
                // HDImageBlurActivity.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Decodes imageUri at the container's measured size, which is 0 × 0 until
                    // the container has been measured. The result is then blurred with the view's
                    // current defaultRadius.
                    HDImageBlurActivity.originalBitmap = com.facebook.appevents.PickedImageDecoder.decode((HDImageBlurActivity) this.target, ((HDImageBlurActivity) this.target).imageUri, ((HDImageBlurActivity) this.target).container.getMeasuredWidth(), ((HDImageBlurActivity) this.target).container.getMeasuredHeight());
                    // Must run after the decode, because the blur reads the originalBitmap that
                    // was just assigned.
                    HDImageBlurActivity.blurredBitmap = HDImageBlurActivity.blurBitmap(((HDImageBlurActivity) this.target).getApplicationContext(), HDImageBlurActivity.originalBitmap, HDImageBlurActivity.blurView.defaultRadius);
                    HDImageBlurActivity.blurView.initViews();
                    BlurView blurView = HDImageBlurActivity.blurView;
                    // Zoom is reset to 1 before fitImageToView, so the new image starts unzoomed.
                    blurView.zoomLevel = 1.0f;
                    blurView.fitImageToView();
                    HDImageBlurActivity.blurView.updateShader();
                    HDImageBlurActivity.blurView.invalidate();
                    return;
                } catch (IOException ioException) {
                    // If decoding throws, originalBitmap keeps its previous value and none of the
                    // blur view steps run.
                    ioException.printStackTrace();
                    return;
                }
        }
    }
}
