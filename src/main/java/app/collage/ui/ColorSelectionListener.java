package app.collage.ui;

/**
 * The screen a background list belongs to; a tapped row casts it back to the collage screen and
 * sets the picked background there.
 */
public interface ColorSelectionListener {
}
