/*
 * Pairs a Fragment with an int index, both fixed at construction, and declares that pair as an
 * implementation of seven panel-state and callback interfaces.
 */
package adjust.panel;

import androidx.fragment.app.Fragment;

import app.ui.holders.BackgroundPanelState;
import app.ui.holders.ColorPanelSource;
import app.ui.holders.ColorPanelTarget;
import app.ui.holders.ExportCallback;
import app.ui.holders.FilterCallback;
import app.ui.holders.ShapePanelState;
import app.ui.holders.TexturePanelState;

// Holds a fragment together with an index selecting which callback it serves.
public final class FragmentHolder implements TexturePanelState, ColorPanelTarget, FilterCallback, ColorPanelSource, ShapePanelState, ExportCallback, BackgroundPanelState {
    public final int index;
    public final Fragment fragment;

    /**
     * Takes the fragment first and the index second; neither argument is checked, so a null
     * fragment is stored as given.
     */
    public FragmentHolder(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
