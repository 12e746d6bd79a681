package app.filter.ui;

/**
 * Marks the ratio dialog as the owner of the editor's colour list (mode 15): the adapter keeps it as
 * its data and the row's click listener casts it back to the dialog.
 */
public interface ColorListener {
}
