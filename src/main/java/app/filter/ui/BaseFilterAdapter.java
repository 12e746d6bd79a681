/*
 * Empty abstract RecyclerView adapter base that declares no members of its own.
 */
package app.filter.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFilterAdapter extends RecyclerView.Adapter {
}
