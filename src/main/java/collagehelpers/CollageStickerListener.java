package collagehelpers;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.collage.other.PuzzleView;

import sticker.Sticker;

/**
 * Sticker events of the collage canvas: a touched sticker shows the opacity bar at its opacity; the
 * bar goes when the last sticker is deleted.
 */
public final class CollageStickerListener implements PuzzleView.OnStickerOperationListener {
    public final CollageActivity activity;

    public CollageStickerListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        if (activity.getStickerAlphaSeekBar() == null) {
            return;
        }
        activity.getStickerAlphaSeekBar().setVisibility(View.VISIBLE);
        activity.getStickerAlphaSeekBar().setProgress(sticker.getDrawable().getAlpha());
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        if (activity.binding.puzzleView.getStickers().isEmpty() && activity.getStickerAlphaSeekBar() != null) {
            activity.getStickerAlphaSeekBar().setVisibility(View.GONE);
        }
    }
}
