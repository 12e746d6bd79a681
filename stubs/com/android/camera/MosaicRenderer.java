package com.android.camera;

/*
 * Stand-in for the native panorama mosaic renderer (com.android.camera.MosaicRenderer), which
 * cannot run here: it draws nothing.
 */
public class MosaicRenderer {
    private MosaicRenderer() {
    }

    // The id of the texture the camera preview goes to; 0 here, as no GL texture is made.
    public static int init() {
        return 0;
    }

    public static void reset(int width, int height, boolean isLandscapeOrientation) {
    }

    public static void step() {
    }

    public static void updateMatrix() {
    }

    public static void transferGPUtoCPU() {
    }
}
