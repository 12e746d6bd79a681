package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls;

/**
 * One of the editor's two content lists, fetched as JSON text ({"data":[{"id","thumb","data"}]}):
 * kind 0 the profile frames, kind 1 the stickers.
 */
public final class CategoryDataRequest extends StringRequest {
    public static final String PROFILE_FRAMES_URL = "https://assets.photoeditor.example/frames/profile_frames.json";
    public static final String STICKERS_URL = "https://assets.example/content/editor_stickers.json";

    public final int kind;

    public CategoryDataRequest(Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(Request.Method.GET, ContentUrls.resolve(kind == 0 ? PROFILE_FRAMES_URL : STICKERS_URL), listener, errorListener);
        this.kind = kind;
    }
}
