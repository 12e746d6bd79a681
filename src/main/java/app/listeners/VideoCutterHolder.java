package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;

/**
 * Only holds a reference to the cutter activity and has no behavior of its own.
 */
public final class VideoCutterHolder {
    public final VideoCutterActivity activity;

    public VideoCutterHolder(VideoCutterActivity activity) {
        this.activity = activity;
    }
}
