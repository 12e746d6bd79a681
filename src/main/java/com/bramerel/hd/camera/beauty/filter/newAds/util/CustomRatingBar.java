/*
 * A rating bar that rebuilds its progress drawable so that one star image is tiled across the bar
 * with slightly rounded corners. The constructor passes the current drawable through
 * createStarDrawable. That method recurses through wrappers and layer lists, rasterises vector
 * stars with toBitmapDrawable, and turns each bitmap into a repeating-shader shape, clipped
 * horizontally for the progress layers. The first bitmap it meets is kept in starBitmap, which
 * onMeasure uses to make the width one star per getNumStars. Below Android M the drawable is
 * returned unchanged.
 */
package com.bramerel.hd.camera.beauty.filter.newAds.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class CustomRatingBar extends AppCompatRatingBar {
    /**
     * First star bitmap found while rebuilding. It stays null when no bitmap layer is met, and
     * onMeasure then keeps the default width.
     */
    public Bitmap starBitmap;
    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs once, at construction; a progress drawable set later is not converted.
        setProgressDrawable((LayerDrawable) createStarDrawable(getProgressDrawable(), false));
    }

    private Shape getDrawableShape() {
        // The eight values are the x and y radii of the four corners, 5 px each.
        float[] radii = { 5, 5, 5, 5, 5, 5, 5, 5 };
        return new RoundRectShape(radii, null, null);
    }

    public final Drawable createStarDrawable(Drawable drawable, boolean clip) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A wrapper keeps its identity: its inner drawable is replaced in place, and the same
            // wrapper falls through to the final return.
            if (drawable instanceof DrawableWrapper) {
                Drawable wrappedDrawable = ((DrawableWrapper) drawable).getDrawable();
                if (wrappedDrawable != null) {
                    Drawable newDrawable = createStarDrawable(wrappedDrawable, clip);
                    ((DrawableWrapper) drawable).setDrawable(newDrawable);
                }
            } else if (drawable instanceof LayerDrawable) {
                LayerDrawable mLayerDrawable = (LayerDrawable) drawable;
                int mNumberOfLayers = mLayerDrawable.getNumberOfLayers();
                Drawable[] drawables = new Drawable[mNumberOfLayers];
                for (int i = 0; i < mNumberOfLayers; i++) {
                    int id = mLayerDrawable.getId(i);
                    // Only the progress and secondaryProgress layers get clip=true. The background
                    // layer therefore shows all stars, while the filled layers are cut to the
                    // rating.
                    drawables[i] = createStarDrawable(mLayerDrawable.getDrawable(i),
                            id == android.R.id.progress || id == android.R.id.secondaryProgress);
                }
                LayerDrawable newLayerDrawable = new LayerDrawable(drawables);
                // Ids are copied so that RatingBar can still find its progress layers by id in the
                // new LayerDrawable.
                for (int i = 0; i < mNumberOfLayers; i++) {
                    newLayerDrawable.setId(i, mLayerDrawable.getId(i));
                }
                return newLayerDrawable;
            } else if (drawable instanceof BitmapDrawable) {
                BitmapDrawable mBitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = mBitmapDrawable.getBitmap();
                if (starBitmap == null) {
                    starBitmap = bitmap;
                }
                final ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
                // REPEAT on x lays copies of the single star side by side across the width. CLAMP
                // on y extends the edge pixels if the shape is taller than the bitmap.
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                shapeDrawable.getPaint().setShader(bitmapShader);
                // Keeps any color filter, such as a tint, from the original bitmap's paint.
                shapeDrawable.getPaint().setColorFilter(mBitmapDrawable.getPaint().getColorFilter());
                // A ClipDrawable draws only the fraction its level gives, from the start edge. For
                // example, level 6000 of 10000 shows 3 of 5 stars.
                return (clip) ? new ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL) : shapeDrawable;
            } else if (drawable instanceof VectorDrawable) {
                // Vector stars are rasterised first, then handled by the bitmap branch above.
                return createStarDrawable(toBitmapDrawable(drawable), clip);
            } else if (drawable instanceof VectorDrawableCompat) {
                return createStarDrawable(toBitmapDrawable(drawable), clip);
            }
        }
        return drawable;
    }

    public final BitmapDrawable toBitmapDrawable(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size. createBitmap throws when that width or
        // height is 0 or negative, as it is for drawables with no intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is one star width per star: a 48 px bitmap with 5 stars asks for 240 px, which
        // resolveSizeAndState then fits to the parent's spec. Height keeps the value measured by
        // super.
        if (starBitmap != null) {
            setMeasuredDimension(
                    View.resolveSizeAndState(
                            starBitmap.getWidth() * getNumStars(),
                            widthMeasureSpec,
                            0
                    ),
                    getMeasuredHeight()
            );
        }
    }
}
