package app.panorama;

/**
 * The screen that a PanoramaRenderer reports to: PanoramaActivity. The renderer posts its surface
 * size changes and the texture it created to the screen's UI thread.
 */
public interface PanoramaListener {
}
