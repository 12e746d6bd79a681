/*
 * Adapts one host object to two callbacks: mosaic progress reports from a panorama capture, and
 * photo taps in a media pager. Each callback casts the host to the type it needs, so
 * onMosaicProgress works only with a PanoramaActivity host and onPhotoTap only with a
 * MediaListAdapter host; any other host throws ClassCastException. onMosaicProgress scales the raw
 * progress and requests a render. It shows or hides speed and direction alerts, and records the
 * furthest signed progress on the activity's directionProgress so that later calls can detect a
 * reversal. It finishes the panorama once capture completes or travel reaches the limit.
 */
package app.camera.util;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.panorama.MosaicRendererSurfaceView;
import com.bramerel.hd.camera.beauty.filter.utils.PhotoViewImage;

import app.adapter.MediaListAdapter;
import app.panorama.SurfaceTask;

import java.util.Random;

public final class CallbackAdapter implements PhotoViewImage.OnPhotoTapListener {
    // The wrapped object; its type depends on which constructor created this instance.
    public Object host;

    public CallbackAdapter(ExitActivity activity) {
        host = activity;
    }

    public CallbackAdapter(Object obj) {
        host = obj;
    }

    /**
     * Called repeatedly during capture; directionProgress and movingBackwards live on the activity
     * and carry over between calls, with a directionProgress of 0 meaning no direction has been
     * recorded yet.
     */
    public final void onMosaicProgress(boolean finished, float rateX, float rateY, float progressX, float progressY) {
        PanoramaActivity activity = (PanoramaActivity) host;
        float scaledProgressX = activity.horizontalScale * progressX;
        float scaledProgressY = activity.verticalScale * progressY;
        // Work continues only while unfinished and both scaled axes stay below 160 in magnitude;
        // for example, horizontalScale 2 with progressX 85 gives 170, which falls through to
        // finishPanorama(false).
        if (!finished && !(Math.abs(scaledProgressX) >= 160.0F) && !(Math.abs(scaledProgressY) >= 160.0F)) {
            float speedX = activity.horizontalScale * rateX;
            float speedY = activity.verticalScale * rateY;
            MosaicRendererSurfaceView mosaicView = activity.mosaicView;
            mosaicView.queueEvent(new SurfaceTask(mosaicView, 0));
            activity.mosaicView.requestRender();
            // moving too fast shows the alert
            if (!(Math.abs(speedX) > 20.0F) && !(Math.abs(speedY) > 20.0F)) {
                activity.hideAlert();
            } else {
                activity.alertText.setVisibility(View.VISIBLE);
                activity.progressIndicator.setIndicatorColor(activity.alertColor);
            }
            int progress;
            // Progress follows whichever axis has the larger magnitude, truncated toward zero; X
            // -30.7 with Y 12 gives -30.
            if (Math.abs(scaledProgressX) > Math.abs(scaledProgressY)) {
                progress = (int) scaledProgressX;
            } else {
                progress = (int) scaledProgressY;
            }
            int lastProgress = activity.directionProgress;
            // The first nonzero progress fixes the direction.
            if (lastProgress == 0) {
                activity.directionProgress = progress;
            } else if (Math.abs(lastProgress) <= 20 && Math.abs(progress) <= 20) {
                if (Math.abs(activity.directionProgress) < Math.abs(progress)) {
                    activity.directionProgress = progress;
                }
            } else {
                int recordedProgress = activity.directionProgress;
                if (recordedProgress < 0) {
                    // A recorded swing past -45 followed by progress back at or above zero clears
                    // the state and detaches the frame callbacks. Capture is then stopped and
                    // reset, and the method returns before the indicators are updated.
                    if (progress >= 0 && recordedProgress < -45) {
                        activity.movingBackwards = false;
                        activity.directionProgress = 0;
                        activity.hideAlert();
                        activity.frameProcessor.callbackAdapter = null;
                        activity.surfaceTexture.setOnFrameAvailableListener(null);
                        activity.stopCapture();
                        activity.resetCapture();
                        return;
                    }
                    if (recordedProgress < -45) {
                        Float.valueOf(progress).floatValue();
                        Float.valueOf(activity.directionProgress).floatValue();
                    }
                    // Falling back more than 15 from the recorded peak raises the one-direction
                    // alert; a record of -40 with progress -20 gives 20, which is over 15.
                    if (progress - activity.directionProgress > 15) {
                        activity.movingBackwards = true;
                        activity.alertText.setVisibility(View.VISIBLE);
                        activity.alertText.setText(R.string.pano_alert_move_one_direction);
                    } else if (activity.movingBackwards) {
                        activity.hideAlert();
                        activity.movingBackwards = false;
                    }
                    // The record holds the peak magnitude, so the reversal test always measures
                    // against the furthest point reached.
                    if (Math.abs(activity.directionProgress) < Math.abs(progress)) {
                        activity.directionProgress = progress;
                    }
                } else if (recordedProgress > 0) {
                    // Mirrors the negative case for a direction recorded as positive.
                    if (progress <= 0 && recordedProgress > 45) {
                        activity.movingBackwards = false;
                        activity.directionProgress = 0;
                        activity.hideAlert();
                        activity.frameProcessor.callbackAdapter = null;
                        activity.surfaceTexture.setOnFrameAvailableListener(null);
                        activity.stopCapture();
                        activity.resetCapture();
                        return;
                    }
                    if (recordedProgress > 45) {
                        Float.valueOf(progress).floatValue();
                        Float.valueOf(activity.directionProgress).floatValue();
                    }
                    if (activity.directionProgress - progress > 15) {
                        activity.movingBackwards = true;
                        activity.alertText.setVisibility(View.VISIBLE);
                        activity.alertText.setText(R.string.pano_alert_move_one_direction);
                    } else if (activity.movingBackwards) {
                        activity.hideAlert();
                        activity.movingBackwards = false;
                    }
                    if (activity.directionProgress < progress) {
                        activity.directionProgress = progress;
                    }
                }
            }
            // Both indicators receive the signed value, which is negative when capture moves in
            // the negative direction.
            activity.progressIndicator.setProgress(progress);
            activity.directionBar.setProgress(progress);
            activity.directionMarker.setX(new Random().nextInt(300));
            return;
        }
        activity.finishPanorama(false);
    }

    // A tap on the media pager's photo shows or hides its top and bottom bars together.
    @Override
    public final void onPhotoTap(ImageView view, float x, float y) {
        MediaListAdapter adapter = (MediaListAdapter) host;
        View bottomBar = (View) adapter.selectedLanguage;
        View topBar = (View) adapter.holder;
        // The new state is read from the top bar only, so both bars end up matching even if they
        // differed before.
        int visibility = topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        topBar.setVisibility(visibility);
        bottomBar.setVisibility(visibility);
    }
}
