package com.bumptech.glide;

import android.graphics.Bitmap;

import org.wysaid.nativePort.CGENativeLibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo editor's overlays: RULES lists them as effect rules of the GPU filter library (colour
 * vignettes and tints; the first leaves the picture as it is), thumbnails renders one per overlay.
 */
public final class OverlayEffects {
    public static final String[] RULES = {
            "",
            "@vigblend mix 10 10 30 255 91 0 1.0 0.5 0.5 3",
            "@vigblend mix 255 80 40 255 0 0 1.0 0.5 0.5 3",
            "@vigblend mix 40 90 255 255 0 0 1.0 0.5 0.5 3",
            "@vigblend mix 255 210 60 255 0 0 1.0 0.5 0.5 3",
            "@vigblend mix 180 40 255 255 0 0 1.0 0.5 0.5 3",
            "@vignette 0.1 0.9",
            "@adjust hsl 0.02 -0.31 -0.17 @vignette 0.1 0.9",
            "@adjust saturation 0 @vignette 0.2 0.8",
    };

    private OverlayEffects() {
    }

    public static List<Bitmap> thumbnails(Bitmap bitmap) {
        List<Bitmap> thumbnails = new ArrayList<>();
        for (String rule : RULES) {
            thumbnails.add(rule.isEmpty() ? bitmap : CGENativeLibrary.cgeFilterImage_MultipleEffects(bitmap, rule, 1.0f));
        }
        return thumbnails;
    }
}
