package adjust.panel;

import androidx.fragment.app.y_2;

import app.ui.holders.BackgroundPanelState;
import app.ui.holders.ColorPanelSource;
import app.ui.holders.ColorPanelTarget;
import app.ui.holders.ExportCallback;
import app.ui.holders.FilterCallback;
import app.ui.holders.ShapePanelState;
import app.ui.holders.TexturePanelState;

// Holds a fragment together with an index selecting which callback it serves.
public final class FragmentHolder implements TexturePanelState, ColorPanelTarget, FilterCallback, ColorPanelSource, ShapePanelState, ExportCallback, BackgroundPanelState {
    /**
     * Both fields are final, so an instance always keeps the fragment and index it was built with.
     */
    public final int index;
    public final y_2 fragment;

    public FragmentHolder(y_2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
