package app.camera;

/**
 * Which camera the panorama screen opened, for the workers that need its facing and orientation.
 */
public final class ActiveCamera {
    private static final ActiveCamera INSTANCE = new ActiveCamera();

    public int cameraId;

    private ActiveCamera() {
    }

    public static ActiveCamera get() {
        return INSTANCE;
    }
}
