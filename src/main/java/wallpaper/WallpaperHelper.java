package wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;

import java.io.IOException;

/**
 * Sets a picture as the lock screen or the home screen wallpaper; before Android 7, which has one
 * wallpaper for both, it sets that one.
 */
public final class WallpaperHelper {

    private WallpaperHelper() {
    }

    public static void setLockScreenWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        if (Build.VERSION.SDK_INT >= 24) {
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
        } else {
            manager.setBitmap(bitmap);
        }
    }

    public static void setHomeScreenWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        if (Build.VERSION.SDK_INT >= 24) {
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
        } else {
            manager.setBitmap(bitmap);
        }
    }
}
