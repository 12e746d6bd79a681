package app.camera;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The last saved panorama: where it was stored, a small copy for the thumbnail and the angle it
 * was turned by.
 */
public final class SavedPicture {
    public final Uri uri;
    public final Bitmap thumbnail;
    public final int orientation;

    public SavedPicture(Uri uri, Bitmap thumbnail, int orientation) {
        if (uri == null || thumbnail == null) {
            throw new IllegalArgumentException("uri and thumbnail are required");
        }
        this.uri = uri;
        this.thumbnail = thumbnail;
        this.orientation = orientation;
    }
}
