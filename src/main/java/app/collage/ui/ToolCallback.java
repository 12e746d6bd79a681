package app.collage.ui;

/**
 * Marks the screen that handles the collage tool strip's clicks; the tool adapter keeps it as its
 * items and its click listener hands each tool to it.
 */
public interface ToolCallback {
}
