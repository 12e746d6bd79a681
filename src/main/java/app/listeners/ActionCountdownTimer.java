/*
 * Runs three countdowns, picked by mode: 0 is the photo self-timer on a CameraActivity, 1 is a
 * timed video recording with a circular progress bar and mm:ss text, and 2 is the splash delay.
 * Each callback switches on mode and casts target to the activity that mode expects, then reads
 * and writes that activity's public fields such as timerSeconds, flashStateBeforeCapture and
 * totalRecordedMillis. For the photo timer, onFinish either captures at once or lights the torch
 * and defers the work to a CameraRestartTask; PhotoTask later restores the flash from
 * flashStateBeforeCapture.
 */
package app.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.animation.AnimationUtils;

import com.otaliastudios.cameraview.controls.Flash;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.IntroActivity;
import com.bramerel.hd.camera.beauty.filter.activity.LanguageActivity;
import com.bramerel.hd.camera.beauty.filter.activity.SplashActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import app.ads2.AdManager;
import app.media.CameraPrefs;
import jobs.LocaleHelper;

public final class ActionCountdownTimer extends CountDownTimer {
    /**
     * Picks what onTick and onFinish do: 0 is the photo timer, 1 is video progress, and any other
     * value runs the splash routing, which casts target to SplashActivity.
     */
    public final int mode;
    /**
     * Held as the common base type and cast back in each branch, so mode and the activity's type
     * must agree or the cast throws.
     */
    public final androidx.appcompat.app.AppCompatActivity target;

    /**
     * j is the total duration in milliseconds and ticks arrive once a second; i becomes mode, so
     * it should be 0 or 1 here.
     */
    public ActionCountdownTimer(CameraActivity cameraActivity, long j, int i) {
        super(j, 1000);
        this.mode = i;
        this.target = cameraActivity;
    }

    /**
     * Fixed four-second splash delay with 100 ms ticks; mode 2 does nothing on a tick, so only
     * onFinish matters.
     */
    public ActionCountdownTimer(SplashActivity splashActivity) {
        super(4000L, 100L);
        this.mode = 2;
        this.target = splashActivity;
    }

    public final void onTick(long j) {
        CameraActivity cameraActivity;
        switch (this.mode) {
            case 0:
                cameraActivity = (CameraActivity) this.target;
                cameraActivity.cameraBinding.timerText.startAnimation(AnimationUtils.loadAnimation(cameraActivity.getApplicationContext(), R.anim.fadeout));
                // Shows timerSeconds before decrementing it, so a timer started at 3 displays 3,
                // 2, 1 on successive ticks.
                cameraActivity.cameraBinding.timerText.setText(String.valueOf(cameraActivity.timerSeconds));
                cameraActivity.timerSeconds = cameraActivity.timerSeconds - 1;
                if (cameraActivity.countDownEnabled) {
                    cameraActivity.countDownSound.start();
                    return;
                }
                return;
            case 1:
                cameraActivity = (CameraActivity) this.target;
                // j is the remaining time, so the bar shrinks as recording goes on; with 15000 ms
                // left of a 30000 ms snapshot, the long division gives 50 before the cast to
                // float.
                cameraActivity.cameraBinding.circularProgressBar.setProgress((float) ((100 * j) / cameraActivity.videoSnapshotDurationMs));
                // Whole seconds left, split into minutes and seconds: 75000 ms becomes 75 s and
                // shows "01:15".
                long j2 = j / 1000;
                cameraActivity.cameraBinding.timerText.setText(String.format("%02d:%02d", new Object[]{Long.valueOf(j2 / 60), Long.valueOf(j2 % 60)}));
                return;
            default:
                return;
        }
    }

    public final void onFinish() {
        CameraActivity cameraActivity;
        switch (this.mode) {
            case 0:
                cameraActivity = (CameraActivity) this.target;
                cameraActivity.cameraBinding.timerText.setText("");
                // Flag 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, so clearing it lets
                // the window take touches again after the countdown.
                cameraActivity.getWindow().clearFlags(16);
                // With flash ON or AUTO, the torch is lit first and the capture is deferred 500
                // ms, and the previous mode is recorded as 2 or 1 so it can be put back after
                // saving; any other flash mode records 0 and captures at once.
                if (cameraActivity.cameraBinding.cameraView.getFlash() != Flash.ON) {
                    if (cameraActivity.cameraBinding.cameraView.getFlash() == Flash.AUTO) {
                        cameraActivity.flashStateBeforeCapture = 1;
                        cameraActivity.cameraBinding.cameraView.setFlash(Flash.TORCH);
                        new Handler().postDelayed(new CameraRestartTask(this, 0), 500);
                        return;
                    }
                    cameraActivity.flashStateBeforeCapture = 0;
                    if (cameraActivity.shutterSoundEnabled) {
                        cameraActivity.cameraShutterSound.start();
                    }
                    cameraActivity.takePictureSnapshot();
                    return;
                }
                cameraActivity.flashStateBeforeCapture = 2;
                cameraActivity.cameraBinding.cameraView.setFlash(Flash.TORCH);
                new Handler().postDelayed(new CameraRestartTask(this, 1), 500);
                return;
            case 1:
                cameraActivity = (CameraActivity) this.target;
                // Visibility 8 is GONE and 0 is VISIBLE: the recording overlays are hidden and the
                // normal controls come back.
                cameraActivity.cameraBinding.circularProgressBar.setVisibility(8);
                cameraActivity.cameraBinding.circularProgressBar.setProgress(0.0f);
                cameraActivity.cameraBinding.llTimer.setVisibility(8);
                cameraActivity.cameraBinding.galleryThumbnail.setClickable(true);
                cameraActivity.isVideoRecording = false;
                cameraActivity.controlsBinding.topBar.setVisibility(0);
                // The final segment is added to the running total just before all three timing
                // fields are reset to 0 below.
                cameraActivity.totalRecordedMillis = cameraActivity.totalRecordedMillis + cameraActivity.videoElapsedDelta;
                cameraActivity.videoTimerHandler.removeCallbacks(cameraActivity.videoTimerRunnable);
                cameraActivity.cameraBinding.horizontalPicker.setVisibility(0);
                cameraActivity.cameraBinding.cameraSwitcher.setVisibility(0);
                cameraActivity.cameraBinding.timerText.setText("00:00:00");
                cameraActivity.cameraBinding.shutterButton.setImageResource(R.drawable.video_shutter);
                cameraActivity.cameraBinding.shutterButton.setClickable(true);
                cameraActivity.cameraBinding.cameraView.stopVideo();
                cameraActivity.recordStartTime = 0;
                cameraActivity.videoElapsedDelta = 0;
                cameraActivity.totalRecordedMillis = 0;
                // A torch left on for recording is switched off, and the flash icon and the hidden
                // controls are restored.
                if (cameraActivity.cameraBinding.cameraView.getFlash() == Flash.TORCH) {
                    cameraActivity.cameraBinding.cameraView.setFlash(Flash.OFF);
                    cameraActivity.controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
                    cameraActivity.cameraBinding.cameraSwitcher.setVisibility(0);
                    cameraActivity.controlsBinding.settingsButton.setVisibility(0);
                    cameraActivity.controlsBinding.ratioButton.setVisibility(0);
                    return;
                }
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Before a language has been chosen, LanguageActivity opens with startMode 10.
                // After that, ExitActivity opens, unless AdManager.enabled is set and the "intro"
                // preference is false, in which case IntroActivity opens.
                if (splashActivity.languageChecked) {
                    if (AdManager.enabled) {
                        if (CameraPrefs.getBoolean2("intro", false)) {
                            splashActivity.startActivity(new Intent(splashActivity, ExitActivity.class));
                            return;
                        } else {
                            splashActivity.startActivity(new Intent(splashActivity, IntroActivity.class));
                            return;
                        }
                    }
                    splashActivity.startActivity(new Intent(splashActivity, ExitActivity.class));
                    return;
                }
                LocaleHelper.startMode = 10;
                splashActivity.startActivity(new Intent(splashActivity, LanguageActivity.class));
                return;
        }
    }
}
