/*
 * Handles the frame list response for the profile-frame screen and loads a chosen frame image.
 * onResponse parses a JSON object whose data array lists entries and turns each into a
 * ProfileEntry with thumbnail and download addresses built on a fixed base. It appends them to the
 * activity's profileData, then calls setupAdapter once.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bramerel.hd.camera.beauty.filter.R;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.ProfileEntry;

public final class FrameListCallback implements Response.Listener<String> {
    public final HD_ProfileFrameActivity activity;

    public FrameListCallback(HD_ProfileFrameActivity hdProfileFrameActivity) {
        activity = hdProfileFrameActivity;
    }

    @Override
    public final void onResponse(String o) {
        final String data = (String) o;
        try {
            JSONArray wallpaper = new JSONObject(data).getJSONArray("data");
            for (int i = 0; i < wallpaper.length(); i++) {
                JSONObject c = wallpaper.getJSONObject(i);
                ProfileEntry obj = new ProfileEntry();
                // The id is read and dropped, yet a missing id still throws and ends parsing.
                c.getString("id");
                String thumb = c.getString("thumb");
                obj.thumbUrl = "https://assets.example/content" + thumb;
                String img = c.getString("data");
                obj.downloadUrl = "https://assets.example/content" + img;
                activity.profileData.add(obj);
            }
            activity.setupAdapter();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void loadFrame(int i, String link) {
        // Index 0 uses the bundled frame_1 drawable; any other index decodes link as a file path.
        if (i == 0) {
            Bitmap bMap = BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.frame_1);
            activity.styleDripView.setImageBitmap(bMap);
        } else {
            Bitmap bMap = BitmapFactory.decodeFile(link);
            activity.styleDripView.setImageBitmap(bMap);
        }
    }
}
