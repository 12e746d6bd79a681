package app.util;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;

import databinding.ActivityCollageBinding;

/**
 * Sets a collage panel's visibility and hands back the screen's binding, so the next panel can be
 * reached from the result.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static ActivityCollageBinding setVisibility(View view, int visibility, CollageActivity activity) {
        view.setVisibility(visibility);
        return activity.binding;
    }
}
