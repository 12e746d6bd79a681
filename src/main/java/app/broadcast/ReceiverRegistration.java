package app.broadcast;

import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;

/**
 * Base class for a binding on a receiver.
 */
public abstract class ReceiverRegistration {
    public Object target;
    public final Object owner;
    // decides how target and owner are used
    public final int kind;

    public abstract void reset();

    public abstract void onDisconnected();

    public ReceiverRegistration(PhotoViewActivity activity, PhotoViewActivity target) {
        this.kind = 6;
        this.owner = activity;
        this.target = target;
    }
}
