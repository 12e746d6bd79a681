package bc;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Shape of a brush preview: the circle's path, its fill paint and its border paint. The argument is
 * the border width in pixels.
 */
public final class AdErrorWrapper {
    public final Path shapePath = new Path();
    public final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdErrorWrapper(int borderWidth) {
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(0x80FFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(0xFF2196F3);
    }
}
