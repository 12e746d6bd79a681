package com.google.android.play.core.install;

/* Stand-in for Play Core InstallState: the progress of an update download. None happens here. */
public abstract class InstallState {
    public abstract int installStatus();
}
