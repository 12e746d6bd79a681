/*
 * Runnable that sets an ImageView's drawable resource and enabled state together, so both changes
 * can be posted as one task.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.widget.ImageView;

public final class ImageViewUpdater implements Runnable {
    public final ImageView view;
    public final int imageResId;
    public final boolean enabled;

    public ImageViewUpdater(final ImageView view, final int imageResId, final boolean enabled) {
        this.view = view;
        this.imageResId = imageResId;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.view.setImageResource(this.imageResId);
        this.view.setEnabled(this.enabled);
    }
}
