package callbacks;

import app.listener.OnFragmentInteractionListener;

/**
 * FreeStyle as host of its frame lists: a frame picked there is laid over the canvas by
 * loadImage.
 */
public interface ImageSelectCallback extends OnFragmentInteractionListener {
    void loadImage(String frameImage);

    @Override
    default void onFrameSelected(String frameImage) {
        loadImage(frameImage);
    }
}
