package app.listener;

/**
 * The host of a FrameDataFragment. The fragment refuses to attach to an activity that does not
 * implement it; a frame picked in its list is handed to onFrameSelected with its path.
 */
public interface OnFragmentInteractionListener {
    void onFrameSelected(String frameImage);
}
