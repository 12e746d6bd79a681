package listeners;

/**
 * Marks the photo editor as the screen that hands the saved photo on to the share screen.
 */
public interface ShareListener {
}
