/*
 * Turns any permission answer that includes a storage permission into one boolean for subclasses,
 * whatever the request code. Answers that ask for no storage permission never reach the callback.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the photo editor: a storage permission request's answer comes back through
 * onStoragePermissionResult, true only when every permission asked for was granted.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void onStoragePermissionResult(boolean granted) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean storage = false;
        for (String permission : permissions) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    || "android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                storage = true;
            }
        }
        if (!storage) {
            return;
        }
        // An empty result array, as when the request is cancelled, counts as denied; one refusal
        // among several also denies.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        onStoragePermissionResult(granted);
    }
}
