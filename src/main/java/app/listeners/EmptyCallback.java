/*
 * Ad callback whose load event does nothing; the constructor's int argument is ignored.
 */
package app.listeners;

import app.adevents.AdCallback;

public final class EmptyCallback extends AdCallback {
    public EmptyCallback(int dummy) {
        super();
    }

    @Override
    public final void onAdLoaded() {
    }
}
