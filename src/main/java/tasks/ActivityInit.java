package tasks;

import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;

import app.listeners.PanoramaCaptureThread;

/**
 * Work that the panorama's background threads post to the UI thread, by kind: 3 shows the
 * progress of building the final mosaic (value is the percentage); 4 gets the camera preview
 * going on the texture the renderer created (value is the texture id).
 */
public final class ActivityInit implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public ActivityInit(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((PanoramaCaptureThread) target).activity.updateSavingProgress(value);
                return;
            default:
                ((PanoramaActivity) target).startPreviewOnTexture(value);
        }
    }
}
