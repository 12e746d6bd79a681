package app.ui.holders;

/**
 * Marks the holder that a list adapter keeps for the background panel (BackgroundFragment or FitFragment) that a background list reports to. The click handler casts
 * the adapter's holder to this type and reads the fragment and index from FragmentHolder.
 */
public interface BackgroundPanelState {
}
