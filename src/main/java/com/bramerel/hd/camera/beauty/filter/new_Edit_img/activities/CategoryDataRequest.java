package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls;

/**
 * One of the two content lists, fetched as JSON text ({"data":[{"id","thumb","data"}]}, thumb and
 * data relative to the list's host): kind 0 from the photo-frame host, kind 1 from the content
 * host (the profile-frame screen's frames).
 */
public final class CategoryDataRequest extends StringRequest {
    public static final String PHOTO_FRAMES_LIST_URL = "https://assets.photoeditor.example/frames/frame_list.json";
    public static final String CONTENT_LIST_URL = "https://assets.example/content/content_list.json";

    public final int kind;

    public CategoryDataRequest(Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(Request.Method.GET, ContentUrls.resolve(kind == 0 ? PHOTO_FRAMES_LIST_URL : CONTENT_LIST_URL), listener, errorListener);
        this.kind = kind;
    }
}
