package app.collage.ui;

/**
 * Marks the screen that handles the selected piece's tools (replace, flips, rotate, crop); the
 * piece tool adapter keeps it as its items and its click listener hands each tool to it.
 */
public interface PieceToolsHost {
}
