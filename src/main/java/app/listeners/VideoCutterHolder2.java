/*
 * Holds a reference to a VideoCutterActivity and nothing more.
 */
package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;

public final class VideoCutterHolder2 {
    public final VideoCutterActivity activity;

    public VideoCutterHolder2(VideoCutterActivity videoCutterActivity) {
        this.activity = videoCutterActivity;
    }
}
