package frames;

import app.listener.OnFragmentInteractionListener;

/**
 * MultiFit as host of its frame lists: a frame picked there is put on the current photo.
 */
public interface OnFrameSelectedListener extends OnFragmentInteractionListener {
    void onFrameSelected(String frameImage);
}
