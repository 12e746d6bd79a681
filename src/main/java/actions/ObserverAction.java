/*
 * Hides the category pager while categories load and shows it again when loading ends. The
 * activity's binding is read on each call rather than captured, so a binding set after this
 * observer is built is still found.
 */
package actions;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FrameCatActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.TemplateCatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The loading observer of the category screens. While the categories load, the pager is hidden;
 * it shows again when loading ends. Kind 1 is FrameCatActivity, kind 2 TemplateCatActivity.
 */
public final class ObserverAction implements Function1<Object, Unit> {
    public final Object activity;
    public final int kind;

    public ObserverAction(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object loading) {
        // Only a Boolean TRUE hides the pager; false, null or any other value shows it, so a
        // missing value never leaves the pager hidden.
        int visibility = Boolean.TRUE.equals(loading) ? View.INVISIBLE : View.VISIBLE;
        switch (kind) {
            case 1: {
                FrameCatActivity frameCatActivity = (FrameCatActivity) activity;
                // A null binding means there is no view to update yet, so the call returns
                // quietly.
                if (frameCatActivity.frameCatBinding != null) {
                    frameCatActivity.frameCatBinding.viewPager.setVisibility(visibility);
                }
                break;
            }
            // Every kind other than 1 lands here and is cast to TemplateCatActivity.
            default: {
                TemplateCatActivity templateCatActivity = (TemplateCatActivity) activity;
                if (templateCatActivity.templateBinding != null) {
                    ((View) templateCatActivity.templateBinding.viewPager).setVisibility(visibility);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
