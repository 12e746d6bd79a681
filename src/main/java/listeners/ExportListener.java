package listeners;

/**
 * Marks the photo editor as the screen that exports the edited photo.
 */
public interface ExportListener {
}
