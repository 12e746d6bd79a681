package app.filter.ui;

/**
 * Marks the ratio dialog as the owner of the editor's border list (mode 14): the adapter keeps it as
 * its data and the row's click listener casts it back to the dialog.
 */
public interface BorderListener {
}
