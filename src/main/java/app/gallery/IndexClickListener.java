/*
 * Per-row click handler for a PhotoAdapter. It records the clicked position as selectedIndex and
 * forwards it to the adapter's callback, cast to AlbumSelectionHandler, when one is set. It then
 * redraws every row so the highlight moves.
 */
package app.gallery;

import android.view.View;

import app.adapter.PhotoAdapter;

public final class IndexClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final int position;
    
    public IndexClickListener(PhotoAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
    
    @Override
    public void onClick(View view) {
        PhotoAdapter adapter = this.adapter;
        int i = adapter.selectedIndex = position;
        AlbumSelectionHandler callback = (AlbumSelectionHandler) adapter.callback;
        if (callback != null) {
            callback.selectAlbum(i);
        }
        adapter.notifyDataSetChanged();
    }
}
