/*
 * Visibility listener for the player's controls; each show or hide event is ignored.
 */
package app.listeners;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class NoOpListener implements PlayerControlView.VisibilityListener {
    @Override
    public final void onVisibilityChange(int visibility) {
        // Intentionally empty
    }
}
