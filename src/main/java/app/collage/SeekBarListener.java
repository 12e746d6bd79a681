/*
 * Forwards each seek bar change straight to the collage's puzzle view as the raw progress value,
 * with the kind fixed at construction choosing the setting; touch start and stop do nothing, so
 * values apply live while dragging.
 */
package app.collage;

import android.widget.SeekBar;

import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;

/**
 * Seek bars of the collage screen, by kind: 0 the opacity of the selected sticker, 1 the padding
 * between photos, 2 the corner radius of the photos.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageActivity activity;
    public final int kind;

    public SeekBarListener(CollageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                // With no selected sticker the change is dropped; otherwise the view is
                // invalidated so it redraws with the new alpha.
                if (activity.binding.puzzleView.handlingSticker != null) {
                    activity.binding.puzzleView.handlingSticker.setAlpha(progress);
                    activity.binding.puzzleView.invalidate();
                }
                break;
            case 1:
                activity.binding.puzzleView.setPiecePadding(progress);
                break;
            // Any kind other than 0 or 1 lands here and sets the radius.
            default:
                activity.binding.puzzleView.setPieceRadian(progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
