/*
 * Opens PhotoViewActivity for a tapped gallery photo. The intent carries no extras, so the row
 * position reaches the next screen only through the static WheelState.counter, which is set just
 * before the start.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.media.WheelState;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;

public final class OpenPhotoClickListener implements View.OnClickListener {

     public final MultiTypeAdapter owner;
    public final  int             position;

    public OpenPhotoClickListener(MultiTypeAdapter owner, int position) {
        this.owner= owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {

        try {
            // With no observers nothing happens, and counter keeps its previous value.
            if (WheelState.observers.size() != 0) {
                try {
                    WheelState.counter= this.position;
                    // owner.context must be a Context, which holds only for an adapter built with
                    // mode 0 or 1.
                    Intent intent = new Intent((Context) this.owner.context, PhotoViewActivity.class);
                    ((Context) this.owner.context).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch(Exception e){
            e.printStackTrace();
           }
    }
}
