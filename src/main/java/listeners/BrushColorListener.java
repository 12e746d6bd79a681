package listeners;

/**
 * Host of the brush colour palette (ColorAdapter): a tapped swatch reads the host back as the photo editor.
 */
public interface BrushColorListener {
}
