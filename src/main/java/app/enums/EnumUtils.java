package app.enums;

/**
 * The editor keeps its tool types as plain ints: ordinal + 1, with 0 for none.
 */
public final class EnumUtils {
    private EnumUtils() {
    }

    /**
     * The ordinal of the tool type stored as {@code value}; 0 (none) gives -1.
     */
    public static int ordinal(int value) {
        return value - 1;
    }
}
