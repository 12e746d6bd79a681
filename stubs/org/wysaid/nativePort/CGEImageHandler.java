package org.wysaid.nativePort;

import android.graphics.Bitmap;

/*
 * Stand-in for the native GPU image filter handler (org.wysaid CGEImageHandler), which cannot run
 * here: the result is a copy of the input image, whatever filter and intensity are set.
 */
public class CGEImageHandler {
    private Bitmap source;
    private String filterConfig;
    private float intensity = 1.0f;

    public boolean initWithBitmap(Bitmap bmp) {
        if (bmp == null) {
            return false;
        }
        this.source = bmp;
        return true;
    }

    public void setFilterWithConfig(String config) {
        this.filterConfig = config;
    }

    public void setFilterIntensity(float value) {
        this.intensity = value;
    }

    public void setFilterIntensity(float value, boolean shouldProcess) {
        this.intensity = value;
    }

    public void processFilters() {
    }

    public Bitmap getResultBitmap() {
        if (source == null) {
            return null;
        }
        return source.copy(source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    public void release() {
        source = null;
    }
}
