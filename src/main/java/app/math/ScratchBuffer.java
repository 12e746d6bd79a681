/*
 * Gives each subclass a float array that is filled once, at construction, from the shared float
 * constant values.
 */
package app.math;

import arrays.FloatArrays;
import constants.FloatConstants;

public abstract class ScratchBuffer {
    public final float[] samples;

    public ScratchBuffer() {
        this.samples = FloatArrays.toFloatArray(FloatConstants.values);
    }
}
