package app.panorama;

/**
 * The result of building a panorama mosaic: the JPEG data and its size, or success false when the
 * mosaic could not be built.
 */
public final class CapturedFrame {
    public final Object data;
    public final boolean success;
    public final int width;
    public final int height;

    public CapturedFrame(Object data, boolean success, int width, int height) {
        this.data = data;
        this.success = success;
        this.width = width;
        this.height = height;
    }
}
