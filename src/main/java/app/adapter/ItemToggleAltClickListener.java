/*
 * Calls onNumberSelected on the PhotoOptionPicker held in the adapter's items, passing the
 * adapter's data list and this row, then marks the row as selected.
 */
package app.adapter;

import android.view.View;

import app.listeners.PhotoOptionPicker;

import java.util.ArrayList;

public final class ItemToggleAltClickListener implements View.OnClickListener {
   public final ModeAdapter owner;
    public final  int             position;

    public ItemToggleAltClickListener(ModeAdapter owner, int position) {
        this.owner=owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        ModeAdapter owner = this.owner;
        ((PhotoOptionPicker)owner.items).onNumberSelected((ArrayList)owner.data, this.position);
        // selectedPosition is set before notifyDataSetChanged so that the full rebind draws the
        // new selection and clears the old one.
        owner.selectedPosition = this.position;
        owner.notifyDataSetChanged();
    }
}
