/*
 * On a tap, rebuilds the shared list in WheelState.observers from the adapter's items and opens
 * PhotoViewActivity in a new task with WheelState.counter set to the tapped position. Each
 * favourite becomes an ImageModel whose kind is 3 for a video or 1 otherwise, judged by the MIME
 * type guessed from its path. Its media store id comes from findMediaId.
 */
package app.adapter;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

import app.media.WheelState;
import model.Metadata;

/**
 * A tap on a favourite: all favourites become the photo viewer's list and the viewer opens on the
 * tapped one.
 */
public final class SplashManualListener implements View.OnClickListener {
    public final MultiViewAdapter owner;
    public final int position;

    public SplashManualListener(MultiViewAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ArrayList favourites = (ArrayList) owner.items;
        ArrayList observers = WheelState.observers;
        // The list is cleared first so it holds only these favourites, in adapter order, which
        // keeps position pointing at the tapped one.
        observers.clear();
        for (Object item : favourites) {
            Metadata favourite = (Metadata) item;
            String mimeType = URLConnection.guessContentTypeFromName(favourite.name);
            // A null guess, as for an unknown extension, counts as an image.
            boolean isVideo = mimeType != null && mimeType.startsWith("video");
            // The viewer's rename and move work on the media store id, so it is looked up by path.
            String mediaId = findMediaId(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, favourite.name);
            observers.add(new ImageModel(mediaId, favourite.name, new File(favourite.name).getParent(), favourite.timestamp, isVideo ? 3 : 1, true));
        }
        WheelState.counter = position;
        owner.context.startActivity(new Intent(owner.context, PhotoViewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final String findMediaId(Uri collection, String path) {
        Cursor cursor = owner.context.getContentResolver().query(collection, new String[]{"_id"}, "_data=?", new String[]{path}, null);
        // With no cursor, or with no row matching the path, the id is an empty string.
        if (cursor == null) {
            return "";
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        } finally {
            // The finally block closes the cursor whether or not a row is found.
            cursor.close();
        }
    }
}
