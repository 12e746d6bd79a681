package storage;

import app.media.CameraPrefs;

/* Where the camera saves its pictures. */
public final class StorageDirs {
    private StorageDirs() {
    }

    // The folder chosen in the camera settings, or the default folder while none was chosen.
    public static String appDirectory() {
        return CameraPrefs.getFolderPath();
    }
}
