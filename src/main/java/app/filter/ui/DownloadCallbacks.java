package app.filter.ui;

/**
 * Pairs an adapter with a row holder; each download request gets two of these.
 */
public final class DownloadCallbacks{

    public final ProfileAdapter adapter;
    public final ProfileViewHolder holder;


    public DownloadCallbacks(ProfileAdapter adapter, ProfileViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
