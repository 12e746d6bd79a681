package app.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Details of the photo shown in PhotoView. Only the resolution is read from the file, without
 * decoding its pixels.
 */
public final class PhotoViewState {
    public final Context context;
    public final Uri uri;

    public PhotoViewState(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * "widthxheight" of the image, or "¿x?" when it cannot be read (a video, a missing file), which
     * PhotoViewActivity leaves out of the details.
     */
    public final String getResolution() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return "¿x?";
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return "¿x?";
        }
        return options.outWidth + "x" + options.outHeight;
    }
}
