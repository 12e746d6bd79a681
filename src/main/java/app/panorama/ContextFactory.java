/*
 * Creates and destroys the EGL context for a GLSurfaceView, requesting client version 2 through a
 * literal in the attribute list. Before and after eglCreateContext, all pending EGL errors are
 * read off so the queue is empty.
 */
package app.panorama;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import com.bramerel.hd.camera.beauty.filter.panorama.MosaicRendererSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class ContextFactory
	implements GLSurfaceView.EGLContextFactory {
	@Override
	public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
		int contextVersion = MosaicRendererSurfaceView.contextVersion;

		// drain pending EGL errors
		int error;
		// Loops until eglGetError reports success; each call returns and clears one pending error.
		while((error = egl.eglGetError()) != EGL10.EGL_SUCCESS) {
			String.format("%s: EGL error: 0x%x", "Before eglCreateContext", error);
		}

		// The attributes are key/value pairs ended by EGL_NONE, and EGL_NO_CONTEXT below means the
		// new context shares objects with no other context.
		int[] attrib_list = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE };
		EGLContext context = egl.eglCreateContext(display,
			config,
			EGL10.EGL_NO_CONTEXT,
			attrib_list);

		// On failure eglCreateContext returns EGL_NO_CONTEXT, and that value is still returned
		// after this loop clears the error.
		while((error = egl.eglGetError()) != EGL10.EGL_SUCCESS) {
			String.format("%s: EGL error: 0x%x", "After eglCreateContext", error);
		}

		return context;
	}

	@Override
	public void destroyContext(EGL10 egl, EGLDisplay display,
		EGLContext context) {
		egl.eglDestroyContext(display, context);
	}

}
