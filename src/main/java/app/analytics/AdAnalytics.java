package app.analytics;

import android.content.Context;

import app.ads.AdSdkInitializer;

import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the photos and videos the camera saved in one folder, newest first, as the items the photo
 * viewer pages through (media type 1 is a photo, 3 a video).
 */
public final class AdAnalytics {
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp", ".heic"};

    private AdAnalytics() {
    }

    public static ArrayList<ImageModel> getMediaList(Context context, String directory) {
        ArrayList<ImageModel> media = new ArrayList<>();
        File folder = new File(directory);
        File[] files = folder.listFiles();
        if (files == null) {
            return media;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File first, File second) {
                return Long.compare(second.lastModified(), first.lastModified());
            }
        });
        for (File file : files) {
            if (!file.isFile()) {
                continue;
            }
            String path = file.getAbsolutePath();
            int mediaType;
            if (AdSdkInitializer.isVideo(path)) {
                mediaType = 3;
            } else if (isImage(path)) {
                mediaType = 1;
            } else {
                continue;
            }
            media.add(new ImageModel(String.valueOf(path.hashCode()), path, folder.getName(), file.lastModified(), mediaType, false));
        }
        return media;
    }

    public static ArrayList<ImageModel> listMedia(Context context, String directory) {
        return getMediaList(context, directory);
    }

    public static ArrayList<ImageModel> listMediaFiles(Context context, String directory) {
        return getMediaList(context, directory);
    }

    private static boolean isImage(String path) {
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        for (String extension : IMAGE_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
