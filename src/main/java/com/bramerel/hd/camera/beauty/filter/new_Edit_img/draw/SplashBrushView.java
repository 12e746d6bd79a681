/*
 * Renders a circular brush preview at the view's centre, its radius being shapeRadiusRatio times
 * the static SplashView.bitmapScale, halved, so the preview follows the current image zoom. The
 * shape is re-added to brushShape's path on each draw and painted with its shape paint, plus its
 * border paint when fillEnabled is false.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import bc.AdErrorWrapper;

public class SplashBrushView extends View {
    public float shapeRadiusRatio;
    public AdErrorWrapper brushShape = new AdErrorWrapper(19);
    public boolean fillEnabled = true;

    public SplashBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int i = getWidth();
        int j = getHeight();

        if (i == 0 || j == 0) {
            return;
        }

        float x = i / 2.0f;
        float y = j / 2.0f;
        // Example: a ratio of 100 at scale 0.5 gives a radius of 25 and a diameter of 50.
        float radius = i > j ? (this.shapeRadiusRatio * SplashView.bitmapScale) / 2
                : (this.shapeRadiusRatio * SplashView.bitmapScale) / 2;


        int siz = (int) radius;
        int finalSiz = siz * 2;
        // Above a 150 px diameter, the layout size is set to the diameter plus 40, so 200 px
        // becomes 240. It is never shrunk, and the cast needs a RelativeLayout parent.
        if (finalSiz > 150) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
            params.width = params.height = (int) (2.0f * radius) + 40;
            params.alignWithParent = true;
            setLayoutParams(params);
        }

        ((Path) brushShape.shapePath).reset();
        ((Path) brushShape.shapePath).addCircle(x, y, radius, Path.Direction.CCW);

        canvas.drawPath((Path) brushShape.shapePath, (Paint) brushShape.shapePaint);

        if (!fillEnabled) {
            canvas.drawPath((Path) brushShape.shapePath, (Paint) brushShape.borderPaint);
        }
    }

    public void setShapeRadiusRatio(float shapeRadiusRatio2) {
        shapeRadiusRatio = shapeRadiusRatio2;
    }

    public void setShapeOpacity(float opacity) {
    }
}
