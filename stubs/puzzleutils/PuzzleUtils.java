/*
 * Stands in for the layout catalogue of the puzzle (collage-layout) library, which the Maven
 * registry does not serve: the layouts offered for 1 to 9 photos.
 */
package puzzleutils;

import java.util.ArrayList;
import java.util.List;

import puzzleimpl.BasePuzzleLayout;
import puzzlelayout.PuzzleLayout;

public final class PuzzleUtils {
    private PuzzleUtils() {
    }

    private static float[] c(float l, float t, float r, float b) {
        return new float[]{l, t, r, b};
    }

    /** A grid of rows x columns cells, filled row by row. */
    private static BasePuzzleLayout grid(int rows, int columns) {
        float[][] cells = new float[rows * columns][];
        for (int r = 0; r < rows; r++) {
            for (int col = 0; col < columns; col++) {
                cells[r * columns + col] = c(col / (float) columns, r / (float) rows, (col + 1) / (float) columns, (r + 1) / (float) rows);
            }
        }
        return new BasePuzzleLayout(cells);
    }

    /** Rows of the given cell counts, each row split evenly. */
    private static BasePuzzleLayout rows(int... counts) {
        List<float[]> cells = new ArrayList<>();
        for (int r = 0; r < counts.length; r++) {
            for (int col = 0; col < counts[r]; col++) {
                cells.add(c(col / (float) counts[r], r / (float) counts.length, (col + 1) / (float) counts[r], (r + 1) / (float) counts.length));
            }
        }
        return new BasePuzzleLayout(cells.toArray(new float[0][]));
    }

    /** Columns of the given cell counts, each column split evenly. */
    private static BasePuzzleLayout columns(int... counts) {
        List<float[]> cells = new ArrayList<>();
        for (int col = 0; col < counts.length; col++) {
            for (int r = 0; r < counts[col]; r++) {
                cells.add(c(col / (float) counts.length, r / (float) counts[col], (col + 1) / (float) counts.length, (r + 1) / (float) counts[col]));
            }
        }
        return new BasePuzzleLayout(cells.toArray(new float[0][]));
    }

    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        switch (pieceCount) {
            case 1:
                layouts.add(grid(1, 1));
                break;
            case 2:
                layouts.add(grid(1, 2));
                layouts.add(grid(2, 1));
                layouts.add(new BasePuzzleLayout(c(0, 0, 2 / 3f, 1), c(2 / 3f, 0, 1, 1)));
                break;
            case 3:
                layouts.add(grid(1, 3));
                layouts.add(grid(3, 1));
                layouts.add(rows(1, 2));
                layouts.add(rows(2, 1));
                layouts.add(columns(1, 2));
                break;
            case 4:
                layouts.add(grid(2, 2));
                layouts.add(grid(1, 4));
                layouts.add(grid(4, 1));
                layouts.add(rows(1, 3));
                layouts.add(columns(1, 3));
                break;
            case 5:
                layouts.add(rows(2, 3));
                layouts.add(rows(3, 2));
                layouts.add(columns(2, 3));
                layouts.add(rows(1, 4));
                break;
            case 6:
                layouts.add(grid(2, 3));
                layouts.add(grid(3, 2));
                layouts.add(rows(1, 2, 3));
                layouts.add(rows(3, 3));
                break;
            case 7:
                layouts.add(rows(3, 4));
                layouts.add(rows(1, 3, 3));
                layouts.add(columns(3, 4));
                break;
            case 8:
                layouts.add(grid(2, 4));
                layouts.add(grid(4, 2));
                layouts.add(rows(2, 3, 3));
                break;
            default:
                layouts.add(grid(3, 3));
                layouts.add(rows(2, 3, 4));
                layouts.add(rows(4, 5));
                break;
        }
        return layouts;
    }
}
