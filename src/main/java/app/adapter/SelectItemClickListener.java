/*
 * On click, calls onDelaySelected on the PhotoOptionPicker kept in ModeAdapter.items with the data
 * list and this position, then selects the row and refreshes the list.
 */
package app.adapter;

import android.view.View;

import app.listeners.PhotoOptionPicker;

import java.util.ArrayList;

public final class SelectItemClickListener implements View.OnClickListener {

     public final ModeAdapter owner;
     public final  int             position;

      public SelectItemClickListener(ModeAdapter owner, int position) {
        this.owner= owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        ModeAdapter owner = this.owner;
        ((PhotoOptionPicker)owner.items).onDelaySelected((ArrayList)owner.data, this.position);
        // selectedPosition must be written before the refresh, because rebinding reads it to
        // decide which row looks selected.
        owner.selectedPosition = this.position;
        owner.notifyDataSetChanged();
    }
    }
