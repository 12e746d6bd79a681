package com.facebook.appevents;

import android.content.Context;

import java.io.File;

/**
 * The editor's scratch files: h is their folder (the app's cache folder), d deletes one of them.
 */
public final class j_2 {
    private j_2() {
    }

    public static String h(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    public static boolean d(Context context, String name) {
        File file = new File(h(context), name);
        return file.exists() && file.delete();
    }
}
