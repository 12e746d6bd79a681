package app.callback;

/**
 * Ties the picker's selected-photos list to its controller: target is the AlbumSelectionHandler
 * whose activity holds the lists to refresh.
 */
public final class AlbumSelectCallback {
    public final Object target;

    public AlbumSelectCallback(Object target) {
        this.target = target;
    }
}
