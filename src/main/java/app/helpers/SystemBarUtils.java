/*
 * Static one-line wrappers around platform calls: building a video performance point, setting or
 * clearing the notification delegate, and turning status bar contrast enforcement off and
 * navigation bar contrast enforcement on. noOp does nothing.
 */
package app.helpers;

import android.app.NotificationManager;
import android.media.MediaCodecInfo;
import android.view.Window;

public abstract class SystemBarUtils {

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void noOp() {
    }

    public static void enableNotificationDelegate(NotificationManager notificationManager) {
        // The delegate is a fixed package name; clearNotificationDelegate undoes it by passing
        // null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void applyStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void applyNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
