/*
 * Holds one RatioFragment, fixed at construction, in the field named adapter.
 */
package adjust.panel;

public final class FrameWrapper {
    public final RatioFragment adapter;

    public FrameWrapper(RatioFragment fragment) {
        this.adapter = fragment;
    }
}
