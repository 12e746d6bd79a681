package listener;

/**
 * The host of a StickerDataFragment. The fragment refuses to attach to an activity that does not
 * implement it; a sticker clicked in its list is added to the host's sticker view.
 */
public interface OnFragmentInteractionListener {
}
