package adjust.panel;

/**
 * Holds the FitFragment whose border colour list was clicked, with the index of the list.
 */
public final class ShapePanelHolder {
    public final int index;
    public final FitFragment fragment;

    public ShapePanelHolder(FitFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
