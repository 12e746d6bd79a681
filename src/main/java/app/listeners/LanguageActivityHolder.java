/*
 * Carries one LanguageActivity reference, set once in the constructor and never reassigned.
 */
package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.LanguageActivity;

public final class LanguageActivityHolder {
    public final LanguageActivity activity;

    public LanguageActivityHolder(LanguageActivity a) {
        this.activity = a;
    }
}
