package com.google.android.play.core.install;

/* Stand-in for Play Core InstallStateUpdatedListener. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
