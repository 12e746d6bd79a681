package drawing;

/**
 * What a touch on the brush view does.
 */
public enum DrawMode {
    BRUSH_DRAWING,
    NEON_DRAWING,
    BRUSH_ERASER
}
