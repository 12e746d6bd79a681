/*
 * Picks an EGL framebuffer config for a GLSurfaceView that wants OpenGL ES 2 rendering with the
 * given red, green, blue and alpha sizes. chooseConfig first asks EGL how many configs meet the
 * fixed minimum spec, then fetches them and checks each one through getConfigAttrib, which reads a
 * single attribute into the shared one-element valueBuffer. Depth and stencil only need to be at
 * least zero, so every config passes that test and the color sizes alone decide.
 */
package app.panorama;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class ConfigChooser
	implements GLSurfaceView.EGLConfigChooser {
	public final int redSize;
	public final int greenSize;
	public final int blueSize;
	public final int alphaSize;
	public final int depthSize;
	public final int stencilSize;

	public final int[] valueBuffer = new int[1];

	/**
	 * EGL treats these sizes as minimums, so configs with 4 or more bits per color channel come
	 * back as candidates.
	 */
	public static final int[] configSpec = {
		EGL10.EGL_RED_SIZE, 4,
		EGL10.EGL_GREEN_SIZE, 4,
		EGL10.EGL_BLUE_SIZE, 4,
		EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
		EGL10.EGL_NONE
	};

	/**
	 * Returns 0 when eglGetConfigAttrib fails, so a failed query looks like a size of zero bits.
	 */
	public int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
		if (egl.eglGetConfigAttrib(display, config, attribute, valueBuffer)) {
			return valueBuffer[0];
		}
		return 0;
	}

	public ConfigChooser(int r, int g, int b, int alpha) {
		redSize = r;
		greenSize = g;
		blueSize = b;
		alphaSize = alpha;
		stencilSize = depthSize = 0;
	}

	@Override
	public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
		int[] num_config = new int[1];
		// This first call passes a null array and is used only to learn how many configs match.
		egl.eglChooseConfig(display, configSpec, null, 0, num_config);

		int numConfigs = num_config[0];

		if (numConfigs <= 0) {
			throw new IllegalArgumentException("No configs match configSpec");
		}

		EGLConfig[] configs = new EGLConfig[numConfigs];
		egl.eglChooseConfig(display, configSpec, configs, numConfigs, num_config);
		// returns the first config whose color sizes match exactly
		for (EGLConfig config : configs) {
			int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
			int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);
			if ((d >= depthSize) && (s >= stencilSize)) {
				int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
				int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
				int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
				int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);
				if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
					return config;
				}
			}
		}
		// Reached when no candidate has exactly the requested sizes, for example when 8/8/8/8 is
		// asked for but only 5/6/5/0 configs match.
		return null;
	}
}
