/*
 * Wraps an EGLContext so that two wrappers are equal exactly when their handles are equal,
 * including when both are null. hashCode and toString are derived from the same handle.
 */
package egl;

import android.opengl.EGLContext;

import kotlin.jvm.internal.Intrinsics;

public final class EglContext {
    public final EGLContext nativeContext;

    public EglContext(EGLContext nativeContext) {

        this.nativeContext = nativeContext;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EglContext)) {
            return false;
        }
        EglContext that = (EglContext) object;
        // areEqual treats two null handles as equal and otherwise delegates to the handle's
        // equals.
        if (!Intrinsics.areEqual(nativeContext, that.nativeContext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        var nativeContext = this.nativeContext;
        // A null handle hashes to 0, which keeps two equal null wrappers at the same hash.
        return nativeContext == null
                ? 0
                : nativeContext.hashCode();
    }

    @Override
    public final String toString() {
        // A null handle prints as "EglContext(native=null)".
        return "EglContext(native=" + nativeContext + ")";
    }
}
