package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.FailureListener;
import network.RequestFailure;
import network.ResultListener;
import profiles.ProfileEntry;

/**
 * Fills the activity's profile list from a JSON response. Request failures are ignored.
 */
public final class PhotoListResponseHandler implements ResultListener, FailureListener {
    public final HD_PhotoEditorActivity activity;

    public PhotoListResponseHandler(final HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(final RequestFailure requestFailure) {
    }

    @Override
    public final void onResult(final Object o) {
        final String s = (String) o;
        try {
            // Expects an object with a "data" array. If any entry throws, the loop stops, but
            // entries added before it stay in the list.
            final JSONArray jsonArray = new JSONObject(s).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final ProfileEntry profileEntry = new ProfileEntry();
                // The id is not stored, but getString still throws if it is missing.
                jsonObject.getString("id");
                // The thumb and data values are appended to the prefix with no separator added.
                profileEntry.thumbUrl = "https://assets.photoeditor.example/frames" + jsonObject.getString("thumb");
                profileEntry.dataUrl = "https://assets.photoeditor.example/frames" + jsonObject.getString("data");
                this.activity.profileEntries.add(profileEntry);
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
