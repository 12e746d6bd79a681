/*
 * Glide target that, once a bitmap loads, closes the shared static customDialog and places the
 * bitmap in a new ImageView on the template layout. If the dialog or the binding is missing, an
 * exception is thrown, then caught and logged, so the load ends without crashing the screen.
 */
package app.edit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditTemplateActivity;

import bindings.EditTemplateBinding;

public final class TemplateBitmapTarget extends CustomTarget {

    public final EditTemplateActivity activity;

    /**
     * Arguments arrive as height then width but go to CustomTarget as width, height; those are the
     * dimensions Glide is asked to deliver.
     */
    public TemplateBitmapTarget(int height, EditTemplateActivity editTemplateActivity, int width) {
        super(width, height);
        this.activity = editTemplateActivity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        EditTemplateActivity activity = this.activity;
        try {
            com.facebook.login.LoadingDialog loadingDialog = EditTemplateActivity.loadingDialog;
            Dialog customDialog = EditTemplateActivity.customDialog;
            // The dialog is dismissed before the view is added. With no dialog, the throw below
            // skips the ImageView entirely.
            if (customDialog != null) {
                customDialog.dismiss();
                ImageView imageView = new ImageView(activity);
                imageView.setImageBitmap(bitmap);
                EditTemplateBinding binding = activity.editTempBinding;
                // No layout params are set, so the RelativeLayout gives the view its default
                // wrap-content params at its top-left corner.
                if (binding != null) {
                    ((RelativeLayout) binding.templateLayout).addView(imageView);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editTempBinding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing from the bitmap is held here beyond the ImageView, so there is nothing to release on
     * clear.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
