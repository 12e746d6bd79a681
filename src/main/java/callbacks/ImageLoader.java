package callbacks;

import listener.OnFragmentInteractionListener;

/**
 * FreeStyle as host of its sticker lists: a sticker picked there is added to the sticker view.
 */
public interface ImageLoader extends OnFragmentInteractionListener {
    void loadImage(String stickerUrl);
}
