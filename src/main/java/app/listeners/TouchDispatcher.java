/*
 * Touch listener whose kind picks the handler and how target and extra are cast, so both must
 * match it. Kind 0 feeds a GestureDetector on the video player. Other kinds pan a zoomed mirror
 * view: they keep pan state in the view's fields, pass events to a ScaleGestureDetector, clamp the
 * offset and call applyTransform.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.VideoPlayerActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.mirror.Mirror3D_2Layer;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.mirror.Mirror3D_4Layer;

/**
 * Touch handling for the video player (kind 0), the two-layer mirror (kind 1)
 * and the four-layer mirror (any other kind).
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object extra;

    public TouchDispatcher(KeyEvent.Callback t, Object e, int kind) { this.target = t; this.extra = e; this.kind = kind; }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        switch (kind) {
            // Returns true only when the detector consumed the event. On an unconsumed lift it
            // resets lastSeekPosition and currentBrightness to -1, so the next drag re-reads
            // volume and brightness, and it hides both boxes.
            case 0: { VideoPlayerActivity a = (VideoPlayerActivity) target; GestureDetector d = (GestureDetector) extra; if (d.onTouchEvent(ev)) return true; if ((ev.getAction() & 255) == 1) { a.lastSeekPosition = -1; a.currentBrightness = -1.0f; a.brightnessBox.setVisibility(8); a.volumeBox.setVisibility(8); } return false; }
            case 1: { Mirror3D_2Layer p = (Mirror3D_2Layer) target; ScaleGestureDetector d = (ScaleGestureDetector) extra;
                // State 2 pans, 3 means a second finger is down, and 1 means lifted. A press
                // starts panning only above scale 1.2; storing start = touch - last makes
                // translate = touch - start resume from the last offset.
                switch (ev.getAction() & 255) { case 0: if (p.scale > 1.2f) { p.state = 2; p.startX = ev.getX() - p.lastX; p.startY = ev.getY() - p.lastY; } break;
                case 2: if (p.state == 2) { p.translateX = ev.getX() - p.startX; p.translateY = ev.getY() - p.startY; } break;
                case 5: p.state = 3; break; case 6: p.state = 2; break; case 1: p.state = 1; p.lastX = p.translateX; p.lastY = p.translateY; break; }
                // Stopping the parent from intercepting keeps it from taking over a pan or pinch.
                d.onTouchEvent(ev); if (p.state == 2 && p.scale >= 1.2f || p.state == 3) { p.getParent().requestDisallowInterceptTouchEvent(true);
                // Keep the panned content within the bounds of the scaled child
                float mx = (p.getChildAt(0).getWidth() - p.getChildAt(0).getWidth() / p.scale) / 2.0f * p.scale; float my = (p.getChildAt(0).getHeight() - p.getChildAt(0).getHeight() / p.scale) / 2.0f * p.scale;
                // The limit per side is (w - w/scale)/2*scale = (scale-1)*w/2; for w 1000 and
                // scale 2 it is 500, so translateX stays within -500..500.
                p.translateX = Math.min(Math.max(p.translateX, -mx), mx); p.translateY = Math.min(Math.max(p.translateY, -my), my);
                float w = p.getChildAt(0).getWidth(); p.applyTransform(); } return true; }
            // Same flow as kind 1, but panning starts only above scale 2.6.
            default: { Mirror3D_4Layer p = (Mirror3D_4Layer) target; ScaleGestureDetector d = (ScaleGestureDetector) extra;
                switch (ev.getAction() & 255) { case 0: if (p.scale > 2.6f) { p.state = 2; p.startX = ev.getX() - p.lastX; p.startY = ev.getY() - p.lastY; } break;
                case 2: if (p.state == 2) { p.translateX = ev.getX() - p.startX; p.translateY = ev.getY() - p.startY; } break;
                case 5: p.state = 3; break; case 6: p.state = 2; break; case 1: p.state = 1; p.lastX = p.translateX; p.lastY = p.translateY; break; }
                d.onTouchEvent(ev); if (p.state == 2 && p.scale >= 2.6f || p.state == 3) { p.getParent().requestDisallowInterceptTouchEvent(true);
                // Keep the panned content within the bounds of the scaled child
                float mx = (p.getChildAt(0).getWidth() - p.getChildAt(0).getWidth() / p.scale) / 2.0f * p.scale; float my = (p.getChildAt(0).getHeight() - p.getChildAt(0).getHeight() / p.scale) / 2.0f * p.scale;
                p.translateX = Math.min(Math.max(p.translateX, -mx), mx); p.translateY = Math.min(Math.max(p.translateY, -my), my);
                float w = p.getChildAt(0).getWidth(); p.applyTransform(); } return true; }
        }
    }
}
