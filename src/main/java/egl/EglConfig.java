/*
 * Wraps an EGLConfig so that equality and hashing follow the wrapped handle. equals compares
 * handles with Intrinsics.areEqual, which also matches two null handles.
 */
package egl;

import android.opengl.EGLConfig;

import kotlin.jvm.internal.Intrinsics;

public final class EglConfig {
    public final EGLConfig nativeConfig;

    public EglConfig(EGLConfig nativeConfig) {

        this.nativeConfig = nativeConfig;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EglConfig)) {
            return false;
        }
        var that = (EglConfig) object;
        // areEqual returns true for two null handles and otherwise defers to the handle's equals.
        if (!Intrinsics.areEqual(nativeConfig, that.nativeConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls the handle directly, so a wrapper holding null throws NullPointerException here.
        return nativeConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "EglConfig(native=" + nativeConfig + ")";
    }
}
