/*
 * Tests the permission screen's two outcomes. askAndAnswer presses allow, reads back the request
 * the activity made, answers every permission in it the same way and idles the looper so posted
 * work runs. An answer of 0 is PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.hd.camera.beauty.filter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    static PermissionActivity askAndAnswer(int answer) {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(R.id.lyAllowbtn).performClick();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The results array is sized from the recorded request, so the helper works for however
        // many permissions the screen asks.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, answer);
        // Robolectric only records permission requests, so the result callback is called directly
        // with the recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void allGrantedOpensCamera() {
        PermissionActivity activity = askAndAnswer(0);
        // With all granted, the next button is shown and CameraActivity is started.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyNextbtn).getVisibility());
        assertEquals(CameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedShowsDialogThatOpensAppSettings() {
        PermissionActivity activity = askAndAnswer(-1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's positive button opens this app's details page in system settings, addressed
        // by a package: URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
