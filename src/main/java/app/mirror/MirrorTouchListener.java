package app.mirror;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.listeners.TouchDispatcher;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.mirror.Mirror3D_2Layer;

/**
 * Touch on one half of the two-part mirror (kind 0, the only kind): the half zooms and pans
 * (TouchDispatcher kind 1) and the other half takes the same zoom and pan, so the two stay mirror
 * images.
 */
public final class MirrorTouchListener implements View.OnTouchListener {
    public final Mirror3D_2Layer view;
    public final Mirror3D_2Layer other;
    public final int kind;
    public final TouchDispatcher dispatcher;

    public MirrorTouchListener(Mirror3D_2Layer view, ScaleGestureDetector detector, Mirror3D_2Layer other, int kind) {
        this.view = view;
        this.other = other;
        this.kind = kind;
        this.dispatcher = new TouchDispatcher(view, detector, 1);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = dispatcher.onTouch(v, event);
        other.scale = view.scale;
        other.translateX = view.translateX;
        other.translateY = view.translateY;
        other.lastX = view.lastX;
        other.lastY = view.lastY;
        other.applyTransform();
        return handled;
    }
}
