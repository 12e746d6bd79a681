package callbacks;

import listener.OnFragmentInteractionListener;

/**
 * FreeStyle as host of its sticker lists. A sticker picked there is added to the sticker view by
 * the list's click handler; loadImage lays a picked image over the canvas.
 */
public interface ImageLoader extends OnFragmentInteractionListener {
    void loadImage(String imageUrl);
}
