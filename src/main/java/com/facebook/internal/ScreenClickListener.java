package com.facebook.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import adjust.panel.FrameDataFragment;
import adjust.panel.StickerDataFragment;

import app.download.DownloadRequest;
import app.download.DownloadRequestBuilder;
import app.edit.ZipDownloadCallback;
import app.media.CameraPrefs;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;

/**
 * Click listeners of several screens, chosen by kind. 6: the last intro page's button ends the
 * intro (the flag is saved) and opens the home screen. 7: the exit dialog's "No" closes the
 * dialog. 8, 9 and 10: the back buttons of the frame and template category screens and of the
 * pack download screen go back. 11 and 13: the close buttons of the FreeStyle adjust and ratio
 * panels take the panel away and bring the tools back. 12 and 14: the download buttons of a frame
 * and of a sticker category fetch its zip, which ZipDownloadCallback (modes 1 and 2) unpacks while
 * the fragment's dialog is shown.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                Activity activity = (Activity) target;
                CameraPrefs.setBoolean("intro", true);
                activity.startActivity(new Intent(activity, ExitActivity.class));
                return;
            }
            case 7:
                ((Dialog) target).dismiss();
                return;
            case 8:
            case 9:
            case 10:
                ((Activity) target).onBackPressed();
                return;
            case 11:
            case 13: {
                Fragment panel = (Fragment) target;
                FreeStyleActivity activity = (FreeStyleActivity) panel.requireActivity();
                activity.getSupportFragmentManager().beginTransaction().remove(panel).commit();
                activity.getBinding().topBar.setVisibility(View.VISIBLE);
                activity.slideDown(activity.getBinding().ratioFragment);
                activity.slideUp(activity.getBinding().lyTools);
                return;
            }
            case 12: {
                FrameDataFragment fragment = (FrameDataFragment) target;
                fragment.customDialog.show();
                DownloadRequestBuilder builder = new DownloadRequestBuilder();
                builder.setUrl(fragment.imgPath);
                builder.callback = new ZipDownloadCallback(fragment, 1);
                builder.priority = 5;
                fragment.loaderFactory.a(new DownloadRequest(builder));
                return;
            }
            case 14: {
                StickerDataFragment fragment = (StickerDataFragment) target;
                fragment.customDialog.show();
                DownloadRequestBuilder builder = new DownloadRequestBuilder();
                builder.setUrl(fragment.zipUrl);
                builder.callback = new ZipDownloadCallback(fragment, 2);
                builder.priority = 5;
                fragment.loader.a(new DownloadRequest(builder));
                return;
            }
            default:
                return;
        }
    }
}
