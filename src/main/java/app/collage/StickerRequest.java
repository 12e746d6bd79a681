package app.collage;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls;

/**
 * The collage's sticker list: categories, each with its thumbnail and stickers. The reply is the
 * Stickermodel JSON. The code names no address for it; this one is served by the app's web API.
 */
public final class StickerRequest extends StringRequest {
    public static final String URL = "https://api.example/collage/stickers.php";

    public StickerRequest(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ContentUrls.resolve(URL), listener, errorListener);
    }
}
