package app.gl;

/*
 * Stand-in for the GPU image filter library's shared OpenGL context, which cannot run here: one
 * instance for the app; begin() and end() bracket the filter calls and do nothing, as the
 * stand-in filter handler needs no context.
 */
public final class CgeContextManager {
    private static final CgeContextManager INSTANCE = new CgeContextManager();

    private CgeContextManager() {
    }

    public static CgeContextManager getInstance() {
        return INSTANCE;
    }

    public void begin() {
    }

    public void end() {
    }
}
