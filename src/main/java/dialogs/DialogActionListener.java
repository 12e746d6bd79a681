package dialogs;

/**
 * Marks the photo editor as the screen behind its exit dialog.
 */
public interface DialogActionListener {
}
