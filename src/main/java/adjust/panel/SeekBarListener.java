/*
 * Handles seek bar changes for a FitFragment with one SeekBar.OnSeekBarChangeListener class,
 * picking the behavior from the case index given at construction. Index 0 writes the progress into
 * sizeValueText and, when the fragment's listener is set, pushes it as sizePadding with type
 * "Size" to the MultiFitAdapter from MultiFitManager. Any other index writes the progress into
 * valueText and passes it with selectedColor to MultiFitBackgroundHelper.setBorder.
 */
package adjust.panel;

import android.widget.SeekBar;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;

import app.databinding.FitBinding;
import app.edit.MultiFitBackgroundHelper;
import app.multifit.MultiFitManager;
import app.ui.holders.MultiFitAdapter;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 selects the size behavior in onProgressChanged; every other value selects the border
     * behavior.
     */
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ FitFragment host;

    public /* synthetic */ SeekBarListener(FitFragment fitFragment, int i) {
        this.caseIndex = i;
        this.host = fitFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        int i = this.caseIndex;
        FitFragment fitFragment = this.host;

        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                FitBinding fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.sizeValueText.setText(String.valueOf(progress));
                // Without a listener only the label changes, and the adapter keeps its previous
                // padding.
                if (fitFragment.listener != null) {
                    MultiFitAdapter sharedAdapter = MultiFitActivity.sharedViewModelHolder;
                    MultiFitAdapter adapter = MultiFitManager.getAdapter();
                    adapter.sizePadding = progress;
                    adapter.type = "Size";
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                FitBinding binding = fitFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.valueText.setText(String.valueOf(progress));
                // setBorder is static, so the listener check only gates the call. selectedColor is
                // read on each change, so a new color takes effect on the next move.
                if (fitFragment.listener != null) {
                    MultiFitBackgroundHelper.setBorder(progress, fitFragment.selectedColor);
                }
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
