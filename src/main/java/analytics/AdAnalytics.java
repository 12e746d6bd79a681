/*
 * Logs ad clicks and paid ad values as analytics events, hands out the colour-picker palette, and
 * builds the gallery's album list. The album scan queries photos and then videos into one list,
 * sorts it by date, groups it by parent folder and refills the shared WheelState.listeners in
 * place.
 */
package analytics;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import app.media.WheelState;

import com.bramerel.hd.camera.beauty.filter.modelClass.GalleryAlbumModel;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ad click and revenue events for analytics, the colour palette (hex strings) of the colour
 * pickers, and the gallery's album scan.
 */
public final class AdAnalytics {
    /**
     * The palette is fixed; both getters copy it into a fresh ArrayList, so callers can add or
     * remove entries without touching this array.
     */
    private static final String[] COLORS = {
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
            "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107",
            "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B", "#FFCDD2", "#C8E6C9", "#BBDEFB"
    };

    private AdAnalytics() {
    }

    public static void logAdClick(Context context, String adUnitId) {
        // Without a context there is no analytics instance to log through, so the click is
        // dropped.
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        FirebaseAnalytics.getInstance(context).logEvent("ad_click", bundle);
    }

    /**
     * Logs one paid event; the value comes in micros of the given currency.
     */
    public static void logAdRevenue(Context context, AdValue adValue, String adUnitId, String adapter) {
        if (context == null || adValue == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        bundle.putString("ad_source", adapter);
        // Revenue comes in micros, so it is divided by one million: 2500000 micros becomes a value
        // of 2.5 in the given currency.
        bundle.putDouble("value", adValue.getValueMicros() / 1000000.0);
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putInt("precision", adValue.getPrecisionType());
        FirebaseAnalytics.getInstance(context).logEvent("ad_impression_revenue", bundle);
    }

    public static ArrayList getColorList() {
        return new ArrayList(Arrays.asList(COLORS));
    }

    public static ArrayList colorCodes() {
        return new ArrayList(Arrays.asList(COLORS));
    }

    /**
     * Scans the device's photos and videos and refills WheelState.listeners with one album per
     * folder (its path: the album rows show its last name and a move goes into it), newest media
     * first (media type 1 is a photo, 2 a video, which the photo grid marks). Albums keep the order
     * of their newest item.
     */
    public static void initializeAdAnalytics(Activity activity) {
        ArrayList<ImageModel> media = new ArrayList<>();
        ContentResolver resolver = activity.getContentResolver();
        queryMedia(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1, media);
        queryMedia(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 2, media);
        // Each query is already newest first, but photos and videos arrive as two separate runs,
        // so the merged list is sorted again. Long.compare avoids the overflow that subtracting
        // two dates could cause.
        Collections.sort(media, new Comparator<ImageModel>() {
            @Override
            public int compare(ImageModel first, ImageModel second) {
                return Long.compare(second.getDate(), first.getDate());
            }
        });
        // The insertion order of the LinkedHashMap is what makes an album's position follow its
        // newest item.
        LinkedHashMap<String, ArrayList<ImageModel>> albums = new LinkedHashMap<>();
        for (ImageModel item : media) {
            // The folder is the parent path built in queryMedia, so two folders with the same last
            // name stay separate albums.
            ArrayList<ImageModel> album = albums.get(item.getFolderName());
            if (album == null) {
                album = new ArrayList<>();
                albums.put(item.getFolderName(), album);
            }
            album.add(item);
        }
        ArrayList listeners = WheelState.listeners;
        // The shared list is cleared first, so running the scan again replaces the albums instead
        // of appending duplicates.
        listeners.clear();
        for (Map.Entry<String, ArrayList<ImageModel>> entry : albums.entrySet()) {
            listeners.add(new GalleryAlbumModel(entry.getKey(), entry.getValue(), false));
        }
    }

    private static void queryMedia(ContentResolver resolver, Uri uri, int mediaType, ArrayList<ImageModel> media) {
        // The loop reads columns by index, so this order (id 0, path 1, bucket name 2, date 3)
        // must match the reads below; the bucket name is not read.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED};
        Cursor cursor;
        try {
            cursor = resolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        } catch (SecurityException e) {
            return;
        }
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                // A bare file name has no parent; such items all share one album keyed by the
                // empty folder.
                String folder = new File(path).getParent();
                if (folder == null) {
                    folder = "";
                }
                // The date column is in seconds, so it is multiplied by 1000 to get milliseconds:
                // 1500 becomes 1500000.
                media.add(new ImageModel(cursor.getString(0), path, folder, cursor.getLong(3) * 1000L, mediaType, false));
            }
        } finally {
            // The cursor is closed in finally, so an exception while reading does not leak it.
            cursor.close();
        }
    }
}
