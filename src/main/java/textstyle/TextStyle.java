package textstyle;

import android.graphics.Color;

/**
 * The text and its look, as the text dialog builds it for a TextSticker. Sizes are in sp, radii in
 * dp, alphas 0 to 255.
 */
public final class TextStyle {
    public String text;
    public String fontName;
    public int textColor = Color.WHITE;
    public int textAlpha = 255;
    public int textSize = 20;
    public int textWidth;
    public int backgroundColor = Color.BLACK;
    public int backgroundAlpha = 255;
    public int backgroundRadius = 8;
    public boolean backgroundEnabled;
    public TextShadow textShadow;
    public int shadowRadius;
    public int shadowOffset;
}
