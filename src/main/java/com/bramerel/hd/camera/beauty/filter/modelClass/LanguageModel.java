/*
 * Holds a language's display name, its code and an int for its flag image. Both strings are kept
 * non-null, because the constructor and both string setters reject null through Kotlin's parameter
 * checks.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {

    private int flag_image;
    private String language_code;
    private String language_name;

    public LanguageModel(String languageName, String languageCode, int flagImage) {
        // Both checks run before any field is assigned, so a null name or code throws before
        // anything is stored.
        Intrinsics.checkNotNullParameter(languageName, "language_name");
        Intrinsics.checkNotNullParameter(languageCode, "language_code");
        this.language_name = languageName;
        this.language_code = languageCode;
        this.flag_image = flagImage;
    }

    public final void setLanguage_code(String languageCode) {
        // Setters keep the constructor's non-null rule; the exception reports the parameter under
        // the name given here.
        Intrinsics.checkNotNullParameter(languageCode, "<set-?>");
        this.language_code = languageCode;
    }

    public final void setLanguage_name(String languageName) {
        Intrinsics.checkNotNullParameter(languageName, "<set-?>");
        this.language_name = languageName;
    }

    public final int getFlag_image() {
        return this.flag_image;
    }

    public final String getLanguage_code() {
        return this.language_code;
    }

    public final String getLanguage_name() {
        return this.language_name;
    }

    public final void setFlag_image(int flagImage) {
        this.flag_image = flagImage;
    }
}
