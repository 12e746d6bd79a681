/*
 * Extends the sample buffer with a buffer size that is fixed at two during construction.
 */
package app.math;

public abstract class SizedBuffer extends ScratchBuffer {
    public final int bufferSize;

    public SizedBuffer() {
        bufferSize = 2;
    }
}
