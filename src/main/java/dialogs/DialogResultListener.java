package dialogs;

/**
 * Marks the photo editor as the screen that takes the editor dialogs' results.
 */
public interface DialogResultListener {
}
