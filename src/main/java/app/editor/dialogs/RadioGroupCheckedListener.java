package app.editor.dialogs;

/**
 * Receiver of the mirror dialog's result: the save task hands the mirrored bitmap to the photo editor.
 */
public interface RadioGroupCheckedListener {
}
