package app.listeners;

import app.adevents.EventListener;

/**
 * Event listener for callers that need one but should react to nothing.
 */
public final class NoOpListener implements EventListener {
    @Override
    public final void onEvent() {
        // Intentionally empty
    }
}
