/*
 * Pans and pinch-scales the view it is attached to, keeping only finger positions and start values
 * between events and reading the rest from the view's own scale and translation. The first finger
 * records its screen position. A second finger records the starting distance and scale. Each move
 * then rescales with two or more fingers, or shifts the view by one finger's travel. Every event
 * is consumed.
 */
package eraser;

import android.view.MotionEvent;
import android.view.View;

/**
 * Zoom mode of the eraser screen: two fingers scale the touched layout (1x to 5x), one finger
 * moves it.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    /**
     * Last screen position of the finger. It is NaN after a second finger lifts, so the next
     * one-finger move only re-anchors instead of jumping the view.
     */
    public float lastX;
    public float lastY;
    public float startDistance;
    public float startScale = 1;

    public ZoomTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event) * view.getScaleX();
                startScale = view.getScaleX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1 && startDistance > 0) {
                    // Example at scale 1: fingers 100 px apart at the start and 150 px now give
                    // startDistance 100 and scale 1·150·1/100 = 1.5, held within 1 to 5.
                    float scale = Math.max(1, Math.min(5, startScale * distance(event) * view.getScaleX() / startDistance));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (event.getPointerCount() == 1 && !Float.isNaN(lastX)) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                startDistance = 0;
                lastX = Float.NaN;
                lastY = Float.NaN;
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
