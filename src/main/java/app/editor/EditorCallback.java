package app.editor;

/**
 * What a camera filter click works on: the screen (activity) whose CameraView gets the filter and
 * the filter list's adapter (adapter) that is refreshed after it. FilterAdapter keeps it as its
 * dataList in mode 0; kind is 21, the number of camera filter rows.
 */
public final class EditorCallback {
    public final int kind;
    public final Object activity;
    public final Object adapter;

    public EditorCallback(int kind, Object activity, Object adapter) {
        this.kind = kind;
        this.activity = activity;
        this.adapter = adapter;
    }
}
