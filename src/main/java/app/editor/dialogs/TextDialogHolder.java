/*
 * Holds a single TextEditFragment reference and defines no behaviour of its own.
 */
package app.editor.dialogs;

public final class TextDialogHolder
        {
public final TextEditFragment dialog;

public TextDialogHolder(TextEditFragment dialog) {
        this.dialog = dialog;
        }
        }
