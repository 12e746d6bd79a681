package drawing;

/**
 * The screen that owns a DrawingHistoryManager; the undo button reads it back as the photo editor.
 */
public interface DrawingCallback {
}
