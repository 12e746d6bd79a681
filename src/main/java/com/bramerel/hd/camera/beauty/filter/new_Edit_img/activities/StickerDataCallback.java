/*
 * Receives the sticker category list for the photo editor. onResponse parses a JSON object's data
 * array into ProfileEntry items with thumbnail and download addresses on a fixed base and appends
 * them to stickerCategories. Unlike FrameListCallback, it refreshes no adapter after parsing.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import model.ProfileEntry;
import sticker.StickerListener;

public final class StickerDataCallback implements StickerListener, Response.Listener, Response.ErrorListener {
    public final HD_PhotoEditorActivity activity;

    public StickerDataCallback(HD_PhotoEditorActivity hdPhotoEditorActivity) {
        activity = hdPhotoEditorActivity;
    }

    @Override
    public final void onResponse(Object o) {
        final String data = (String) o;
        try {
            JSONArray wallpaper = new JSONObject(data).getJSONArray("data");
            for (int i = 0; i < wallpaper.length(); i++) {
                JSONObject c = wallpaper.getJSONObject(i);
                ProfileEntry obj = new ProfileEntry();
                // The id is read and discarded. A missing id, thumb or data key throws and stops
                // the loop, keeping entries already added.
                c.getString("id");
                String thumb = c.getString("thumb");
                obj.thumbUrl = "https://assets.example/content" + thumb;
                String img = c.getString("data");
                obj.downloadUrl = "https://assets.example/content" + img;
                activity.stickerCategories.add(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError op) {
    }
}
