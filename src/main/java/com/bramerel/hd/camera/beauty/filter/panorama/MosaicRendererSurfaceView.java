package com.bramerel.hd.camera.beauty.filter.panorama;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.ConditionVariable;
import android.util.AttributeSet;

import app.panorama.ConfigChooser;
import app.panorama.ContextFactory;
import app.panorama.PanoramaRenderer;
import app.panorama.SurfaceTask;

/**
 * The panorama's OpenGL ES 2 view: its PanoramaRenderer draws the camera texture through the
 * mosaic renderer. Frames are drawn on request only. transferGPUtoCPU hands the current frame to
 * the mosaic on the GL thread and waits until that is done.
 */
public class MosaicRendererSurfaceView extends GLSurfaceView {
    public static int contextVersion = 2;
    public final PanoramaRenderer renderer;
    public final ConditionVariable syncCondition = new ConditionVariable();

    public MosaicRendererSurfaceView(Context context) {
        this(context, null);
    }

    public MosaicRendererSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextFactory(new ContextFactory());
        setEGLConfigChooser(new ConfigChooser(5, 6, 5, 0));
        renderer = new PanoramaRenderer(false);
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Updates the renderer's matrix on the GL thread, before the next frame is drawn.
     */
    public void preprocess() {
        queueEvent(new SurfaceTask(this, 0));
    }

    /**
     * Copies the frame on screen to the mosaic. Waits at most timeoutMs for the GL thread and
     * returns whether the copy was done.
     */
    public boolean transferGPUtoCPU(long timeoutMs) {
        syncCondition.close();
        queueEvent(new SurfaceTask(this, 1));
        return syncCondition.block(timeoutMs);
    }
}
