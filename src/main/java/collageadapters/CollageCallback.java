package collageadapters;

/**
 * Type of the collage screen as its tool lists and adapters see it; they cast it back to the
 * collage screen.
 */
public interface CollageCallback {
}
