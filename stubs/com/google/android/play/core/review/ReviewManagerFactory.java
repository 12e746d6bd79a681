package com.google.android.play.core.review;

import android.content.Context;

/* Stand-in for Play Core ReviewManagerFactory: there is no app store here, so its review flow completes without showing a dialog. */
public class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
