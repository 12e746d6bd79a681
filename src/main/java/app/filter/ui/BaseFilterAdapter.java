package app.filter.ui;

import androidx.recyclerview.widget.f0_2;

/**
 * Abstract base with no members of its own.
 */
public abstract class BaseFilterAdapter extends f0_2 {
}
