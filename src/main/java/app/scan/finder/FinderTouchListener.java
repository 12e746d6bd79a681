/*
 * Callback contract for touch down, move and up on a ViewFinderView, each given the view and its
 * MotionEvent.
 */
package app.scan.finder;

import android.view.MotionEvent;

import me.dm7.barcodescanner.core.ViewFinderView;

public interface FinderTouchListener {
    void onTouchDown(ViewFinderView view, MotionEvent event);
    void onTouchMove(ViewFinderView view, MotionEvent event);
    void onTouchUp(ViewFinderView view, MotionEvent event);
}
