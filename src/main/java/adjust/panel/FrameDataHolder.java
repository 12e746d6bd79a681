package adjust.panel;

/**
 * Holds the FrameDataFragment whose frame list was clicked. The click handler reads the
 * fragment's listener and frameEdit flag from it.
 */
public final class FrameDataHolder {
    public final FrameDataFragment fragment;

    public FrameDataHolder(FrameDataFragment fragment) {
        this.fragment = fragment;
    }
}
