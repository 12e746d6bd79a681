package app.filter.ui;

/**
 * Host of the mirror thumbnails (BlurThumbAdapter): a tapped mirror reads the host back as the mirror dialog.
 */
public interface MirrorAdapterListener {
}
