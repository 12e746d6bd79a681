package requests;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of the app's list requests; kind 8 is the collage sticker list, whose panel then
 * stays empty. The failure is logged under the kind.
 */
public final class ResponseErrorListener implements Response.ErrorListener {
    public final int kind;

    public ResponseErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("ResponseError", "request " + kind + " failed: " + error);
    }
}
