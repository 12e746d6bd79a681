package ui;

/**
 * Host of the editor's filter and overlay thumbnail lists: a tapped thumbnail reads the host back as the photo editor.
 */
public interface FilterItemListener {
}
