/*
 * Masks a FrameLayout's children with a drawable. The drawable is rendered once into a bitmap the
 * size of the view. Each draw paints the children into an offscreen layer and then keeps them only
 * where that bitmap is opaque. setDrawable and a size change both drop the cached bitmap, so the
 * next draw rebuilds it.
 */
package widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children show only where its drawable is opaque: a template slot's shape
 * cut out of the photo placed in it.
 */
public class DrawableFrameView extends FrameLayout {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private Bitmap mask;

    public DrawableFrameView(Context context) {
        super(context);
        // DST_IN keeps the pixels already drawn, scaled by the mask's alpha, so transparent parts
        // of the drawable hide the children.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.mask = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mask = null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        if (mask == null) {
            mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(new Canvas(mask));
        }
        // The children and the mask share an offscreen layer. Drawn straight onto the canvas,
        // DST_IN would also cut away whatever lies under this view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        canvas.restoreToCount(layer);
    }
}
