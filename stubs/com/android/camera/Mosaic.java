package com.android.camera;

/*
 * Stand-in for the native panorama mosaic (com.android.camera.Mosaic), which cannot run here: it
 * keeps no frames, so its progress stays at 0, every frame stays where it was taken (an identity
 * transform) and the finished mosaic is one blank grey frame of the preview's size.
 */
public class Mosaic {
    private int width;
    private int height;

    public void reset() {
    }

    public void allocateMosaicMemory(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void freeMosaicMemory() {
        width = 0;
        height = 0;
    }

    // The 3x3 transform of the last frame, row by row: x translation at [2], y at [5].
    public float[] setSourceImageFromGPU() {
        return new float[] {1, 0, 0, 0, 1, 0, 0, 0, 1};
    }

    // 0: built; the stand-in always builds.
    public int createMosaic(boolean highRes) {
        return 0;
    }

    // NV21 pixels, then the width and the height as two big-endian ints.
    public byte[] getFinalMosaicNV21() {
        int pixels = width * height;
        byte[] data = new byte[pixels * 3 / 2 + 8];
        java.util.Arrays.fill(data, 0, data.length - 8, (byte) 128);
        java.nio.ByteBuffer.wrap(data, data.length - 8, 8).putInt(width).putInt(height);
        return data;
    }

    // Percent of the mosaic built so far.
    public int reportProgress(boolean hires, boolean cancelComputation) {
        return 0;
    }
}
