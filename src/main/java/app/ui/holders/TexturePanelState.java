package app.ui.holders;

/**
 * Marks the holder that a list adapter keeps for the texture list of a background panel. The click handler casts
 * the adapter's holder to this type and reads the fragment and index from FragmentHolder.
 */
public interface TexturePanelState {
}
