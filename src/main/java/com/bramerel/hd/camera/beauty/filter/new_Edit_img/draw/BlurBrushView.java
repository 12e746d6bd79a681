/*
 * Draws a round brush preview centred in the view, its size taken from shapeRadiusRatio and the
 * static BlurView.bitmapScale so it follows the brush size on the zoomed image. The circle is
 * rebuilt in brushShape's path on every draw and filled with its shape paint; when fillEnabled is
 * false it is also outlined with its border paint.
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

public class BlurBrushView extends View {
    public float shapeRadiusRatio;
    public boolean fillEnabled = true;

    public AdErrorWrapper brushShape = new AdErrorWrapper(19);

    public BlurBrushView(Context context, AttributeSet attrs) {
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
        // The radius is half of ratio times scale: a ratio of 150 at scale 2 gives a radius of 150
        // px.
        float radius = i > j ? (this.shapeRadiusRatio * BlurView.bitmapScale) / 2
                : (this.shapeRadiusRatio * BlurView.bitmapScale) / 2;


        int siz = (int) radius;
        int finalSiz = siz * 2;
        // The view only grows: a 300 px diameter sets 340 px params, and smaller diameters keep
        // the last size. The cast requires a RelativeLayout parent.
        if (finalSiz > 150) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
            params.width = params.height = (int) (2.0f * radius) + 40;
            params.alignWithParent = true;
            setLayoutParams(params);
        }

        ((Path) brushShape.shapePath).reset();
        ((Path) brushShape.shapePath).addCircle(x, y, radius, Path.Direction.CCW);

        canvas.drawPath((Path) brushShape.shapePath, (Paint) brushShape.shapePaint);

        if (!this.fillEnabled) {
            canvas.drawPath((Path) brushShape.shapePath, (Paint) brushShape.borderPaint);
        }
    }

    public void setShapeRadiusRatio(float ratio) {
        this.shapeRadiusRatio = ratio;
    }

    public void setShapeOpacity(float opacity) {
    }
}
