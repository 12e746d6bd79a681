package drawing;

/**
 * Told by the brush view when its strokes change.
 */
public interface DrawingListener {
    /**
     * A stroke was drawn or brought back on {@code view}.
     */
    void notifyHistoryChanged(DrawingView view);
}
