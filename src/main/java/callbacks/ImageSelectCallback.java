package callbacks;

import app.listener.OnFragmentInteractionListener;

/**
 * FreeStyle as host of its frame lists.
 */
public interface ImageSelectCallback extends OnFragmentInteractionListener {
}
