package editor;

/**
 * Type of the collage screen as its background lists see it; they cast it back to the collage
 * screen.
 */
public interface BackgroundAdapterCallback {
}
