package app.frames;

import app.listener.OnFragmentInteractionListener;

/**
 * The frame screen as host of its frame lists: a frame picked there is laid over the photo by
 * loadImage.
 */
public interface FrameImageLoader extends OnFragmentInteractionListener {
    void loadImage(String framePath);

    @Override
    default void onFrameSelected(String frameImage) {
        loadImage(frameImage);
    }
}
