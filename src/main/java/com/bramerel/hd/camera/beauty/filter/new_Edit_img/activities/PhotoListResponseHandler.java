/*
 * Volley callback for a frame-list request. It parses the response string's "data" array and
 * appends one ProfileEntry per element to the activity's photoCategories. Each entry's thumbnail
 * and download URLs are formed by adding a fixed prefix to the element's thumb and data fields.
 * Network errors are ignored.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import model.ProfileEntry;

public final class PhotoListResponseHandler implements Response.Listener, Response.ErrorListener {
    public final HD_PhotoEditorActivity activity;

    public PhotoListResponseHandler(final HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(final VolleyError requestFailure) {
    }

    @Override
    public final void onResponse(final Object o) {
        // The response must be a String; any other type fails at this cast.
        final String s = (String) o;
        try {
            final JSONArray jsonArray = new JSONObject(s).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final ProfileEntry profileEntry = new ProfileEntry();
                // A missing id throws JSONException and stops the loop, even though the value is
                // not kept; entries added before that stay in the list.
                jsonObject.getString("id");
                profileEntry.thumbUrl = "https://assets.photoeditor.example/frames" + jsonObject.getString("thumb");
                profileEntry.downloadUrl = "https://assets.photoeditor.example/frames" + jsonObject.getString("data");
                this.activity.photoCategories.add(profileEntry);
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
