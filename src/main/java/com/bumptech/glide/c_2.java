package com.bumptech.glide;

import android.graphics.Bitmap;

import org.wysaid.nativePort.CGENativeLibrary;

import java.util.ArrayList;
import java.util.List;

import filters.FilterItem;

/**
 * The photo editor's overlays: f lists them as filter effects (colour vignettes and tints), l
 * renders one thumbnail per overlay.
 */
public final class c_2 {
    public static final FilterItem[] f = {
            new FilterItem(""),
            new FilterItem("@vigblend mix 10 10 30 255 91 0 1.0 0.5 0.5 3"),
            new FilterItem("@vigblend mix 255 80 40 255 0 0 1.0 0.5 0.5 3"),
            new FilterItem("@vigblend mix 40 90 255 255 0 0 1.0 0.5 0.5 3"),
            new FilterItem("@vigblend mix 255 210 60 255 0 0 1.0 0.5 0.5 3"),
            new FilterItem("@vigblend mix 180 40 255 255 0 0 1.0 0.5 0.5 3"),
            new FilterItem("@vignette 0.1 0.9"),
            new FilterItem("@adjust hsl 0.02 -0.31 -0.17 @vignette 0.1 0.9"),
            new FilterItem("@adjust saturation 0 @vignette 0.2 0.8"),
    };

    private c_2() {
    }

    public static List<Bitmap> l(Bitmap bitmap) {
        List<Bitmap> thumbnails = new ArrayList<>();
        for (FilterItem item : f) {
            thumbnails.add(CGENativeLibrary.cgeFilterImage_MultipleEffects(bitmap, item.name, 1.0f));
        }
        return thumbnails;
    }
}
