/*
 * Reads the JVM default charset once, at class initialisation, and keeps its canonical name and
 * whether it is Shift_JIS or EUC-JP, compared case-insensitively.
 */
package app.image;

import java.nio.charset.Charset;

public abstract class CharsetFlags {

    public static final String DEFAULT_CHARSET;
    public static final boolean IS_JAPANESE_CHARSET;

    static {
        Charset cs = Charset.defaultCharset();
        DEFAULT_CHARSET = cs.name();
        IS_JAPANESE_CHARSET = "Shift_JIS".equalsIgnoreCase(DEFAULT_CHARSET)
                || "EUC-JP".equalsIgnoreCase(DEFAULT_CHARSET);
    }
}
