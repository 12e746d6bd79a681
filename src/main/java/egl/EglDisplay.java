/*
 * Wraps an EGLDisplay so that two wrappers are equal exactly when their handles are equal,
 * including when both are null. hashCode and toString are derived from the same handle.
 */
package egl;

import android.opengl.EGLDisplay;

import kotlin.jvm.internal.Intrinsics;

public final class EglDisplay {

    public final EGLDisplay nativeDisplay;

    public EglDisplay(EGLDisplay nativeDisplay) {

        this.nativeDisplay = nativeDisplay;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EglDisplay)) {
            return false;
        }
        EglDisplay that = (EglDisplay) object;
        // areEqual accepts null on either side; two null handles count as equal.
        if (!Intrinsics.areEqual(nativeDisplay, that.nativeDisplay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        var nativeDisplay = this.nativeDisplay;
        // Returns 0 for a null handle, so wrappers that are equal through null still hash alike.
        return nativeDisplay == null
                ? 0
                : nativeDisplay.hashCode();
    }

    @Override
    public final String toString() {
        // A null handle prints as "EglDisplay(native=null)".
        return "EglDisplay(native=" + nativeDisplay + ")";
    }
}
