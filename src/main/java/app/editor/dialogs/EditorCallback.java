package app.editor.dialogs;

/**
 * Receiver of the background-blur dialog's result: ApplyClickListener hands the blended bitmap to the photo editor.
 */
public interface EditorCallback {
}
