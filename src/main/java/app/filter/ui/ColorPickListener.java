package app.filter.ui;

/**
 * The screen that owns a colour drip list; its holders cast it back to the colour splash screen
 * to tint the picture with the picked colour.
 */
public interface ColorPickListener {
}
