package app.filter;

/**
 * Host of the editor's adjust list (FilterAdapter mode 3): its rows read the host back as the photo editor.
 */
public interface AdjustValues {
}
