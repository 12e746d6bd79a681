/*
 * Handles a tap on one thumbnail of a BlurThumbAdapter whose callback is a MirrorDialogFragment.
 * It records the position, sets the tapped item's icon as the mirror frame's background and shows
 * that frame. It then picks one of two square layouts by the item's filter name and redraws both
 * the wrapper frame and the list.
 */
package app.filter.ui;

import android.view.View;

import app.editor.dialogs.MirrorDialogFragment;

public final class OptionClickListener implements View.OnClickListener {
    public final BlurThumbAdapter holder;
    /**
     * The position is fixed when the listener is built, so each bound thumbnail needs its own
     * listener instance.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int i = this.position;
        BlurThumbAdapter adapter = this.holder;
        adapter.selectedPosition = i;
        MirrorDialogFragment mirrorDialogFragment = (MirrorDialogFragment) adapter.callback;
        mirrorDialogFragment.mirrorFrame.setBackgroundResource(((FilterItem) adapter.items.get(i)).iconRes);
        mirrorDialogFragment.mirrorFrame.setVisibility(View.VISIBLE);

        String tag = ((FilterItem) adapter.items.get(i)).filterName;
        // Names 3D-1 to 3D-12 show squareLayout1 and hide squareLayout3, while 3D-13 to 3D-15 do
        // the reverse. Any other name leaves both visibilities as they were, so an earlier 3D-14
        // tap keeps squareLayout3 showing. A null name throws at this switch.
        switch (tag) {
            case "3D-1":
            case "3D-2":
            case "3D-3":
            case "3D-4":
            case "3D-5":
            case "3D-6":
            case "3D-7":
            case "3D-8":
            case "3D-9":
            case "3D-10":
            case "3D-11":
            case "3D-12":
                mirrorDialogFragment.squareLayout1.setVisibility(View.VISIBLE);
                mirrorDialogFragment.squareLayout3.setVisibility(View.GONE);
                break;
            case "3D-13":
            case "3D-14":
            case "3D-15":
                mirrorDialogFragment.squareLayout1.setVisibility(View.GONE);
                mirrorDialogFragment.squareLayout3.setVisibility(View.VISIBLE);
                break;
        }
        mirrorDialogFragment.mirrorWrapperFrame.invalidate();
        adapter.notifyDataSetChanged();
    }

    public OptionClickListener(BlurThumbAdapter adapter, int i) {
        this.holder = adapter;
        this.position = i;
    }
}
