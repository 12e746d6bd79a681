/*
 * The click flips the fragment's flashOn flag first, so setFlash, the icon and the label all read
 * the new value and stay in step with each other.
 */
package scanlistener;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.fragment.QRScanFragment;

/**
 * Flash button of the scanner: switches the torch on or off and shows the new state.
 */
public final class FlashClickListener implements View.OnClickListener {
    public final QRScanFragment fragment;

    public FlashClickListener(QRScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QRScanFragment fragment = this.fragment;
        // The flag starts from whatever the fragment set; each click inverts it, so two clicks
        // return to the starting state.
        fragment.flashOn = !fragment.flashOn;
        fragment.scannerView.setFlash(fragment.flashOn);
        fragment.flashIcon.setImageResource(fragment.flashOn ? R.drawable.flash_on : R.drawable.flash_off);
        fragment.flashText.setText(fragment.flashOn ? R.string.flash_on_label : R.string.flash_off_label);
    }
}
