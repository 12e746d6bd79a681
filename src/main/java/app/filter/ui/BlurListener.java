package app.filter.ui;

/**
 * Host of the blur-mask thumbnails (BlurThumbAdapter): a tapped mask reads the host back as the background-blur dialog.
 */
public interface BlurListener {
}
