/*
 * Routes SeekBar changes from MultiFitActivity's adjust panel into its adjustData. Each slider
 * gets its own instance, and mode picks which of four values the bar drives. Each progress change
 * stores the value, calls refresh on the MultiFitManager instance, and writes the number into the
 * matching label. Touch start and stop only check their argument.
 */
package app.edit;

import android.widget.SeekBar;

import app.ui.holders.MultiFitAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import app.multifit.MultiFitManager;

public final class AdjustSeekListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 0 selects contrast, 1 brightness and 2 saturation. Every other value, negatives included,
     * falls to the sharpness branch.
     */
    public final int mode;

    public AdjustSeekListener(MultiFitActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final MultiFitActivity activity;

    /**
     * The fromUser flag z is ignored, so progress set from code also writes adjustData and
     * triggers a refresh, just as a drag does. The raw progress i is stored and shown as it is:
     * progress 37 on the contrast bar stores 37 and the label reads "37".
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                activity.adjustData.setContrast(i);
                MultiFitAdapter multiFitAdapter = MultiFitActivity.sharedViewModelHolder;
                // The value is stored before refresh is called, so anything refresh reads from
                // adjustData already holds the new setting. The label text is updated last.
                MultiFitManager.getInstance().refresh();
                activity.getBinding().contrastText.setText(String.valueOf(i));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                activity.adjustData.setBrigthness(i);
                MultiFitAdapter multiFitAdapter2 = MultiFitActivity.sharedViewModelHolder;
                MultiFitManager.getInstance().refresh();
                activity.getBinding().brightnessText.setText(String.valueOf(i));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                activity.adjustData.setSaturation(i);
                MultiFitAdapter multiFitAdapter3 = MultiFitActivity.sharedViewModelHolder;
                MultiFitManager.getInstance().refresh();
                activity.getBinding().saturationText.setText(String.valueOf(i));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                activity.adjustData.setSharepness(i);
                MultiFitAdapter multiFitAdapter4 = MultiFitActivity.sharedViewModelHolder;
                MultiFitManager.getInstance().refresh();
                activity.getBinding().sharpnessText.setText(String.valueOf(i));
                return;
            }
        }
    }

    /**
     * Nothing happens on touch start or stop beyond the non-null check, which throws if the bar is
     * null. All the work is done in onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
        }
    }
}
