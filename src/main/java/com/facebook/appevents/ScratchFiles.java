package com.facebook.appevents;

import android.content.Context;

import java.io.File;

/**
 * The editor's scratch files: folder gives their folder (the app's cache folder), delete removes one.
 */
public final class ScratchFiles {
    private ScratchFiles() {
    }

    public static String folder(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    public static boolean delete(Context context, String name) {
        File file = new File(folder(context), name);
        return file.exists() && file.delete();
    }
}
