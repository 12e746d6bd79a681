/*
 * Stands in for the base layout of the puzzle (collage-layout) library, which the Maven registry
 * does not serve: a layout given as cells in fractions of its bounds.
 */
package puzzleimpl;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import puzzlelayout.Area;
import puzzlelayout.PuzzleLayout;

public class BasePuzzleLayout implements PuzzleLayout {
    public final List<float[]> fractions = new ArrayList<>();
    public final List<Area> areas = new ArrayList<>();

    /** Each cell as left, top, right, bottom fractions. */
    public BasePuzzleLayout(float[]... cells) {
        for (float[] cell : cells) {
            fractions.add(cell);
            areas.add(new Area());
        }
    }

    @Override
    public void layout(RectF bounds, float padding) {
        float half = padding / 2;
        for (int i = 0; i < fractions.size(); i++) {
            float[] f = fractions.get(i);
            areas.get(i).rect.set(bounds.left + bounds.width() * f[0] + half, bounds.top + bounds.height() * f[1] + half,
                    bounds.left + bounds.width() * f[2] - half, bounds.top + bounds.height() * f[3] - half);
        }
    }

    @Override
    public int getAreaCount() {
        return fractions.size();
    }

    @Override
    public Area getArea(int index) {
        return areas.get(index);
    }

    @Override
    public float[] getFractions(int index) {
        return fractions.get(index);
    }

    /** Forgets the laid-out cells, so the layout can be used afresh. */
    public void reset() {
        for (Area area : areas) {
            area.rect.setEmpty();
        }
    }
}
