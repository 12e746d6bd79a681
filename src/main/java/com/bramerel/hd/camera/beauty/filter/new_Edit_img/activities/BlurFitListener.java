/*
 * Resets the blur view to zoom level 1, sizes the brush from the size seek bar and refits the
 * image, all through static fields of HDImageBlurActivity.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class BlurFitListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Zoom is reset first so the divisions below use 1; for example, progress 20 gives a width
        // and radius ratio of 30.
        HDImageBlurActivity.blurView.zoomLevel = 1.0f;
        HDImageBlurActivity.blurView.brushWidth = (HDImageBlurActivity.sizeSeekBar.getProgress() + 10) / HDImageBlurActivity.blurView.zoomLevel;
        HDImageBlurActivity.brushView.setShapeRadiusRatio((HDImageBlurActivity.sizeSeekBar.getProgress() + 10) / HDImageBlurActivity.blurView.zoomLevel);
        HDImageBlurActivity.blurView.fitImageToView();
        HDImageBlurActivity.blurView.updateBlurRadius();
    }
}
