package listeners;

/**
 * Marks the photo editor as the screen that saves the edited photo.
 */
public interface SaveResultListener {
}
