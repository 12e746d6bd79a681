/*
 * On click, hands the adapter's data list and this row's position to onNumberSelected of the
 * PhotoOptionPicker kept in ModeAdapter.items, then selects the row.
 */
package app.adapter;

import android.view.View;

import app.listeners.PhotoOptionPicker;

import java.util.ArrayList;

public final class ItemToggleClickListener implements View.OnClickListener {

    public final ModeAdapter owner;
    public final  int             position;

     public ItemToggleClickListener(ModeAdapter owner, int position) {
        this.owner=owner;
         this.position=position;
    }

    @Override
    public void onClick(View view) {
        ModeAdapter owner = this.owner;
        ((PhotoOptionPicker)owner.items).onNumberSelected((ArrayList)owner.data, this.position);
        // The position is stored before the refresh, because rebinding reads it. Every row is
        // rebound, since no narrower change is reported.
        owner.selectedPosition = this.position;
        owner.notifyDataSetChanged();
    }
}
