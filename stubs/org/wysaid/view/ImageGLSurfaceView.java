package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import org.wysaid.texUtils.TextureRenderer;

/*
 * Stand-in for the GPU image filter library's ImageGLSurfaceView, whose native renderer cannot run
 * here: it keeps the image it is given and hands it on unfiltered as the result, whatever filter
 * and intensity are set.
 */
public class ImageGLSurfaceView extends GLSurfaceView {
    private Bitmap image;
    private String filterConfig;
    private float filterIntensity = 1.0f;

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bmp) {
        this.image = bmp;
    }

    public void setFilterWithConfig(String config) {
        this.filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        this.filterIntensity = intensity;
    }

    public void setFilterIntensityForIndex(float intensity, int index) {
        this.filterIntensity = intensity;
    }

    // The image fitted into the view, centred with its aspect ratio kept; the image's own size
    // while the view has none yet.
    public TextureRenderer.Viewport getRenderViewport() {
        if (image == null) {
            return new TextureRenderer.Viewport(0, 0, getWidth(), getHeight());
        }
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return new TextureRenderer.Viewport(0, 0, image.getWidth(), image.getHeight());
        }
        float scale = Math.min((float) w / image.getWidth(), (float) h / image.getHeight());
        int vw = Math.round(image.getWidth() * scale);
        int vh = Math.round(image.getHeight() * scale);
        return new TextureRenderer.Viewport((w - vw) / 2, (h - vh) / 2, vw, vh);
    }

    // The callback gets a copy of the image, or null when there is none.
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        Bitmap result = image == null ? null
                : image.copy(image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888, true);
        callback.get(result);
    }
}
