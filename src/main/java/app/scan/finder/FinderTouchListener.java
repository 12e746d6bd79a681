package app.scan.finder;

import android.view.MotionEvent;

import widget.FinderView;

/**
 * Receives the down, move and up phases of a touch on a FinderView.
 */
public interface FinderTouchListener {
    void onTouchDown(FinderView view, MotionEvent event);
    void onTouchMove(FinderView view, MotionEvent event);
    void onTouchUp(FinderView view, MotionEvent event);
}
