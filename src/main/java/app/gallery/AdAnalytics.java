/*
 * Reads one folder's entries straight from the file system, sorts them by modification time, and
 * keeps only files whose extension marks them as a picture or a video.
 */
package app.gallery;

import android.content.Context;

import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * Lists the pictures and videos that the camera saved in one folder, newest first, as the media
 * entries PhotoViewActivity pages through.
 */
public final class AdAnalytics {

    private AdAnalytics() {
    }

    public static ArrayList<ImageModel> listMediaFiles(Context context, String dir) {
        ArrayList<ImageModel> list = new ArrayList<>();
        File folder = new File(dir);
        File[] files = folder.listFiles();
        // listFiles gives null when dir is not a readable directory, which yields an empty list
        // rather than an exception.
        if (files == null) {
            return list;
        }
        // Sorted before filtering, so the kept entries stay newest first: a file modified at 200
        // comes before one modified at 100.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            if (!file.isFile()) {
                continue;
            }
            // Locale.ROOT makes the match independent of the device language, so PHOTO.JPG counts
            // as a picture everywhere.
            String name = file.getName().toLowerCase(Locale.ROOT);
            int mediaType;
            if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                mediaType = 1;
            } else if (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv") || name.endsWith(".webm")) {
                mediaType = 3;
            } else {
                continue;
            }
            list.add(new ImageModel(String.valueOf(file.getAbsolutePath().hashCode()), file.getAbsolutePath(), folder.getName(), file.lastModified(), mediaType, false));
        }
        return list;
    }
}
