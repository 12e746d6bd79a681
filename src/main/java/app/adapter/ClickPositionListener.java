/*
 * Forwards a click to onSizeSelected of the PhotoOptionPicker held in ModeAdapter.items, with the
 * position captured at creation. Unlike the selection listeners, it neither changes
 * selectedPosition nor refreshes the adapter.
 */
package app.adapter;

import android.view.View;

import app.listeners.PhotoOptionPicker;

public final class ClickPositionListener implements View.OnClickListener{
     public final  ModeAdapter owner;
     public final  int           position;

    public  ClickPositionListener(ModeAdapter owner, int position) {
        this.owner=owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        ((PhotoOptionPicker)owner.items).onSizeSelected(this.position);
    }

}
