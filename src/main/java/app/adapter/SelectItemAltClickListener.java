/*
 * Passes the adapter's data list and this row's position to onDelaySelected of the
 * PhotoOptionPicker stored in the adapter's items, then records the row as the selected one.
 */
package app.adapter;

import android.view.View;

import app.listeners.PhotoOptionPicker;

import java.util.ArrayList;

public final class SelectItemAltClickListener implements View.OnClickListener {

    public final ModeAdapter innerAdapter;
    public final  int             position;

    public  SelectItemAltClickListener(ModeAdapter innerAdapter, int position) {
        super();
        this.innerAdapter = innerAdapter;
        this.position=position;
    }



    @Override
    public void onClick(View view) {
        ModeAdapter innerAdapter = this.innerAdapter;
        ((PhotoOptionPicker)innerAdapter.items).onDelaySelected((ArrayList)innerAdapter.data, this.position);
        // The selection is stored before notifyDataSetChanged, so that the full rebind both marks
        // this row and unmarks the previously selected one.
        innerAdapter.selectedPosition = this.position;
        innerAdapter.notifyDataSetChanged();
    }
    }
