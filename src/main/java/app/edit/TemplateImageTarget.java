/*
 * Glide target that turns one loaded frame drawable into an editable photo slot on the template
 * layout. The constructor fixes the slot's id, size and position. On load, onResourceReady builds
 * nested views: an outer placed FrameLayout, a DrawableFrameView showing the drawable, an inner
 * black FrameLayout, a centred add-image icon and a PhotoViewImage. It appends those views to the
 * activity's tabItems, imageItems, frameItems and textItems lists. Tapping the icon hands the slot
 * id to SplashFitListener.
 */
package app.edit;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditTemplateActivity;
import com.bramerel.hd.camera.beauty.filter.utils.PhotoViewImage;

import bindings.EditTemplateBinding;
import widget.DrawableFrameView;

public final class TemplateImageTarget extends CustomTarget {

    public final EditTemplateActivity activity;

    /**
     * Set on all five views built for the slot and passed to the icon's click listener.
     */
    public final int id;

    /**
     * The size floats are truncated toward zero when cast, so a width of 240.9 becomes 240 pixels.
     */
    public final float width;

    public final float height;

    public final float posX;

    public final float posY;

    public TemplateImageTarget(EditTemplateActivity editTemplateActivity, int id, float width, float height, float posX, float posY) {
        this.activity = editTemplateActivity;
        this.id = id;
        this.width = width;
        this.height = height;
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Drawable drawable = (Drawable) obj;
        int id = this.id;
        EditTemplateActivity activity = this.activity;
        try {
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout.setId(id);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams((int) this.width, (int) this.height));
            // setX and setY position the frame directly, so posX and posY act as offsets from the
            // parent layout's top-left.
            frameLayout.setX(this.posX);
            frameLayout.setY(this.posY);
            // Each call appends one entry to each of the four activity lists in the same order.
            // For slots built here, the same index in every list therefore refers to the same
            // slot.
            activity.tabItems.add(frameLayout);
            DrawableFrameView drawableFrameView = new DrawableFrameView(activity);
            drawableFrameView.setDrawable(drawable);
            drawableFrameView.setBackgroundColor(activity.getResources().getColor(R.color.black));
            drawableFrameView.setId(id);
            activity.imageItems.add(drawableFrameView);
            frameLayout.addView(drawableFrameView);
            FrameLayout frameLayout2 = new FrameLayout(activity);
            frameLayout2.setId(id);
            frameLayout2.setBackgroundColor(activity.getResources().getColor(R.color.black));
            // The inner frame is a child of the drawable view, not of the outer frame.
            drawableFrameView.addView(frameLayout2);
            activity.frameItems.add(frameLayout2);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            // 17 is Gravity.CENTER, and -2 in both dimensions is WRAP_CONTENT, so the icon sits
            // centred at its natural size.
            layoutParams.gravity = 17;
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.drawable.add_image);
            imageView.setAdjustViewBounds(true);
            imageView.setId(id);
            imageView.setLayoutParams(layoutParams);
            frameLayout2.addView(imageView);
            // Starts empty; TemplateResultListener later sets its image URI and tag from the
            // picked path.
            PhotoViewImage photoViewImage = new PhotoViewImage(activity, null);
            photoViewImage.setId(id);
            activity.textItems.add(photoViewImage);
            frameLayout2.addView(photoViewImage);
            // Only the icon is clickable here; the listener gets the slot id and 0.
            imageView.setOnClickListener(new SplashFitListener(id, 0, activity));
            EditTemplateBinding binding = activity.editTempBinding;
            if (binding != null) {
                ((RelativeLayout) binding.templateLayout).addView(frameLayout);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editTempBinding");
                throw null;
            }
        } catch (Exception e) {
            // Any failure, including a missing binding, surfaces as a RuntimeException, and the
            // original exception is not attached.
            throw new RuntimeException();
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
