package app.filter.ui;

/**
 * Marks the ratio dialog as the host of ModeAdapter's Border list; the item holders cast
 * adapter.data back to the dialog.
 */
public interface BorderListener {
}
