package scanlistener;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.fragment.QRScanFragment;

/**
 * Focus button of the scanner: switches the camera's auto focus on or off and shows the new state.
 */
public final class FocusClickListener implements View.OnClickListener {
    public final QRScanFragment fragment;

    public FocusClickListener(QRScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QRScanFragment fragment = this.fragment;
        fragment.autoFocus = !fragment.autoFocus;
        fragment.scannerView.setAutoFocus(fragment.autoFocus);
        fragment.focusText.setText(fragment.autoFocus ? R.string.focus_on_label : R.string.focus_off_label);
    }
}
