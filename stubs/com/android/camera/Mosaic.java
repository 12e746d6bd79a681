package com.android.camera;

/*
 * Stand-in for the native panorama mosaic (com.android.camera.Mosaic), which cannot run here: it
 * keeps no frames, so its progress stays at 0.
 */
public class Mosaic {
    public void reset() {
    }

    // Percent of the mosaic built so far.
    public int reportProgress(boolean hires, boolean cancelComputation) {
        return 0;
    }
}
