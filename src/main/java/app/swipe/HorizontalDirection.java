/*
 * Two horizontal directions, each carrying a fixed integer code, 1 or 2.
 */
package app.swipe;

/**
 * 水平方向
 */
public enum HorizontalDirection {
    TO_RIGHT(1),
    TO_LEFT(2);

    public final int value;

    HorizontalDirection(int value) {
        this.value = value;
    }
}
