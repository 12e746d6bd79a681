/*
 * Renders the text of a TextStyle into a bitmap sized to the text plus padding, and hands it to
 * DrawableLayer as a BitmapDrawable. The bitmap is built once, in the constructor.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import sticker.DrawableLayer;
import textstyle.TextStyle;

/**
 * A sticker showing the text of a TextStyle: its font from assets/fonts, colour and alpha,
 * shadow, and background colour with rounded corners.
 */
public final class TextSticker extends DrawableLayer {
    public final TextStyle textStyle;

    public TextSticker(Context context, TextStyle textStyle) {
        super(new BitmapDrawable(context.getResources(), render(context, textStyle)));
        this.textStyle = textStyle;
    }

    private static Bitmap render(Context context, TextStyle style) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // textSize is in sp and is converted to pixels with the display metrics, so it follows the
        // system font scale.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.textSize, context.getResources().getDisplayMetrics());
        paint.setTextSize(size);
        // The alpha comes only from textAlpha; any alpha in textColor is dropped.
        paint.setColor(Color.argb(style.textAlpha, Color.red(style.textColor), Color.green(style.textColor), Color.blue(style.textColor)));
        if (style.fontName != null) {
            // An asset font that cannot be loaded throws a RuntimeException. The error is printed
            // and the default typeface stays.
            try {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + style.fontName));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (style.textShadow != null) {
            paint.setShadowLayer(style.textShadow.radius, style.textShadow.dx, style.textShadow.dy, style.textShadow.color);
        }
        String text = style.text == null ? "" : style.text;
        // A positive textWidth wraps the text at that width. Otherwise the single-line width
        // rounded up plus one pixel is used, so a desired width of 120.3 gives 122.
        int width = style.textWidth > 0 ? style.textWidth : (int) Math.ceil(Layout.getDesiredWidth(text, paint)) + 1;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        // Padding is half the pixel text size on each side, so 48 px text gives 24 px padding and
        // a 122 px layout makes a 170 px wide bitmap.
        int padding = (int) (size / 2);
        Bitmap bitmap = Bitmap.createBitmap(width + padding * 2, layout.getHeight() + padding * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (style.backgroundEnabled) {
            Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
            background.setColor(Color.argb(style.backgroundAlpha, Color.red(style.backgroundColor), Color.green(style.backgroundColor), Color.blue(style.backgroundColor)));
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, style.backgroundRadius, context.getResources().getDisplayMetrics());
            // The rounded background fills the whole bitmap, padding included.
            canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, background);
        }
        // The shift places the text inside the padding, on top of the background.
        canvas.translate(padding, padding);
        layout.draw(canvas);
        return bitmap;
    }
}
