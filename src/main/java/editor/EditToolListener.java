package editor;

/**
 * Host of the editor's tool strip (ModeAdapter mode 21): a tapped tool reads the host back as the photo editor.
 */
public interface EditToolListener {
}
