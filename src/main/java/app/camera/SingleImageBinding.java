/*
 * Wraps a single ImageView in the image field; either constructor stores the given view there.
 */
package app.camera;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class SingleImageBinding  {
    @NonNull
    public final ImageView image;

    public SingleImageBinding(@NonNull ImageView image, int variant) {
        this.image = image;
    }

    public SingleImageBinding(@NonNull ImageView image) {
        this.image = image;
    }

}
