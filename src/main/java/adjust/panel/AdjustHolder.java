/*
 * Keeps a fixed reference to one AdjustFragment for its adapter.
 */
package adjust.panel;

public final class AdjustHolder {

    public final AdjustFragment fragment;

    public AdjustHolder(AdjustFragment fragment) {
        this.fragment = fragment;
    }
}
