package app.listener;

/**
 * The host of a FrameDataFragment. The fragment refuses to attach to an activity that does not
 * implement it.
 */
public interface OnFragmentInteractionListener {
}
