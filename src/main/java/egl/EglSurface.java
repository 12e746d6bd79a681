/*
 * Wraps an EGLSurface so that two wrappers are equal exactly when their handles are equal,
 * including when both are null. hashCode and toString are derived from the same handle.
 */
package egl;

import android.opengl.EGLSurface;

import kotlin.jvm.internal.Intrinsics;

public final class EglSurface {
    public final EGLSurface nativeSurface;

    public EglSurface(EGLSurface nativeSurface) {

        this.nativeSurface = nativeSurface;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EglSurface)) {
            return false;
        }
        var that = (EglSurface) object;
        // areEqual matches two null handles and otherwise uses the handle's own equals.
        if (!Intrinsics.areEqual(nativeSurface, that.nativeSurface)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        var nativeSurface = this.nativeSurface;
        // A null handle gives hash 0, consistent with equals treating two null wrappers as equal.
        return nativeSurface == null
                ? 0
                : nativeSurface.hashCode();
    }

    @Override
    public final String toString() {
        // A null handle prints as "EglSurface(native=null)".
        return "EglSurface(native=" + nativeSurface + ")";
    }
}
