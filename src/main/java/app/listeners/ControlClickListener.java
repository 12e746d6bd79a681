/*
 * Handles taps on the camera screen's controls: one listener class serves many buttons, and the
 * action number given at construction picks the branch that onClick runs. Each branch reads and
 * writes the activity's camera view, its two view bindings, and shared state fields on the
 * activity. Those fields include the timer value, the ratio and duration tap counters, the burst
 * fields, and seven booleans that track which multi-screen layout filter is on. Most mode changes
 * first compare against the camera view's current value, so tapping an already-chosen option does
 * nothing. Tints go through TintHelper, and the activity's clear…Colors methods reset a group's
 * tints before the new choice is highlighted.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.filter.SimpleFilter;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.CameraSettingActivity;
import com.bramerel.hd.camera.beauty.filter.activity.QRScanActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.FilterUtils;
import androidx.core.content.ContextCompat;
import app.media.CameraPrefs;
import app.util.TintHelper;

public final class ControlClickListener
        implements View.OnClickListener {
    /**
     * Selects the onClick branch; values 0–28 have their own cases, and any value outside that
     * range runs the default branch, which toggles the three_screen layout.
     */
    public final int action;
    /**
     * Activity whose bindings, camera view and public state fields every branch reads and writes;
     * the listener keeps no state of its own.
     */
    public final CameraActivity activity;

    public ControlClickListener(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in return or break, so exactly one branch runs per tap.
        switch (action) {

            case 0:
                // Flash changes are refused while HDR is on. Case 11 keeps the pair consistent
                // from the other side by forcing flash OFF when HDR is switched on.
                if (activity.cameraBinding.cameraView.getHdr() == Hdr.ON) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_turn_off_hdr), Toast.LENGTH_SHORT).show();
                } else if (activity.cameraBinding.cameraView.getFlash() == Flash.OFF) {
                    activity.controlsBinding.flashIcon.setImageResource(R.drawable.flash_on);
                    // Starting from OFF, the flash is set to ON and then straight to TORCH, so it
                    // ends in TORCH with the flash_on icon. The next tap matches none of the
                    // OFF/ON/AUTO tests and lands in the final branch, which returns it to OFF.
                    activity.cameraBinding.cameraView.setFlash(Flash.ON);
                    activity.cameraBinding.cameraView.setFlash(Flash.TORCH);
                } else if (activity.cameraBinding.cameraView.getFlash() == Flash.ON) {
                    activity.cameraBinding.cameraView.setFlash(Flash.AUTO);
                    activity.controlsBinding.flashIcon.setImageResource(R.drawable.flash_auto);
                } else if (activity.cameraBinding.cameraView.getFlash() == Flash.AUTO) {
                    activity.cameraBinding.cameraView.setFlash(Flash.OFF);
                    activity.controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
                } else {
                    // Any other mode, including TORCH, falls back to OFF.
                    activity.cameraBinding.cameraView.setFlash(Flash.OFF);
                    activity.controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
                }

                return;
            case 1:
                // Timer choices are stored in timerSetting as 0, 3, 5 or 9. Each case does nothing
                // when its value is already set, so repeated taps neither re-tint nor reset
                // anything.
                if (activity.timerSetting != 0) {
                    activity.timerSetting = 0;
                    // clearAspectColors resets the option tints before the chosen one is tinted.
                    // Choosing 0 also clears the timer icon's filter, while the other three
                    // choices tint it to show a timer is active.
                    activity.clearAspectColors();
                    activity.controlsBinding.timerIcon.clearColorFilter();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.timerOffOption);
                }
                return;
            case 2:
                int currentTimer = activity.timerSetting;
                // Same pattern for 3 here, and for 5 (case 3) and 9 (case 4): set the value, reset
                // the option tints, then tint the timer icon and the matching option.
                if (currentTimer != 3) {
                    activity.timerSetting = 3;
                    activity.clearAspectColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.timerIcon);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.timer3Option);
                }
                return;
            case 3:
                if (activity.timerSetting != 5) {
                    activity.timerSetting = 5;
                    activity.clearAspectColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.timerIcon);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.timer5Option);
                }
                return;
            case 4:
                if (activity.timerSetting != 9) {
                    activity.timerSetting = 9;
                    activity.clearAspectColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.timerIcon);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.timer9Option);
                }
                return;
            case 5:
                // Grid cases 5–8 follow the timer pattern against the camera view's own Grid
                // value. Each skips if its grid is already chosen; otherwise it sets the grid,
                // resets the grid-option tints with clearExposureColors and tints the chosen
                // option. OFF clears the grid icon, while each drawn grid tints it.
                if (activity.cameraBinding.cameraView.getGrid() != Grid.OFF) {
                    activity.cameraBinding.cameraView.setGrid(Grid.OFF);
                    activity.clearExposureColors();
                    activity.controlsBinding.gridIcon.clearColorFilter();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.gridOffOption);
                }
                return;
            case 6:
                if (activity.cameraBinding.cameraView.getGrid() != Grid.DRAW_3X3) {
                    activity.cameraBinding.cameraView.setGrid(Grid.DRAW_3X3);
                    activity.clearExposureColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.grid3x3Option);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.gridIcon);
                }
                return;
            case 7:
                if (activity.cameraBinding.cameraView.getGrid() != Grid.DRAW_4X4) {
                    activity.cameraBinding.cameraView.setGrid(Grid.DRAW_4X4);
                    activity.clearExposureColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.grid4x4Option);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.gridIcon);
                }
                return;
            case 8:
                if (activity.cameraBinding.cameraView.getGrid() != Grid.DRAW_PHI) {
                    activity.cameraBinding.cameraView.setGrid(Grid.DRAW_PHI);
                    activity.clearExposureColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.gridPhiOption);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.gridIcon);
                }
                return;
            case 9:
                // ratioTapCount lives on the activity and cycles through 1, 2 and 3; the third
                // step resets it to 0, so the next tap lands on 1 again. A count that reaches 4 or
                // more matches no branch, so only the counter changes.
                ++activity.ratioTapCount;
                int ratioCount = activity.ratioTapCount;
                RelativeLayout.LayoutParams layoutParams;
                if (ratioCount == 1) {
                    // Width is MATCH_PARENT (-1) and height WRAP_CONTENT (-2). Rule 2 is
                    // RelativeLayout.ABOVE, 3 is BELOW and 15 is CENTER_VERTICAL, so the preview
                    // sits between the aaaa and bbbb views, centred vertically.
                    layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                    layoutParams.addRule(2, R.id.aaaa);
                    layoutParams.addRule(3, R.id.bbbb);
                    layoutParams.addRule(15);
                    activity.cameraBinding.cameraView.setLayoutParams(layoutParams);
                    activity.controlsBinding.ratioIcon.setImageResource(R.drawable.__4);
                    // Opaque controlbg bars go with this bounded preview. Step 2 makes them
                    // transparent because the preview then fills the whole parent behind them.
                    activity.controlsBinding.controlsBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.controlbg));
                    activity.cameraBinding.cameraBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.controlbg));
                    // The chosen step (1, 2 or 3) is saved through CameraPrefs, matching the icon
                    // shown.
                    CameraPrefs.setCameraRatio(1);
                } else if (ratioCount == 2) {
                    CameraActivity.makeBarsTransparent(activity);
                    // Both dimensions are MATCH_PARENT with no rules, so the preview covers the
                    // full parent.
                    layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                    activity.cameraBinding.cameraView.setLayoutParams(layoutParams);
                    activity.controlsBinding.ratioIcon.setImageResource(R.drawable.ratio_full);
                    activity.controlsBinding.controlsBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                    activity.cameraBinding.cameraBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                    CameraPrefs.setCameraRatio(2);
                } else if (ratioCount == 3) {
                    layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                    // Rule 13 is CENTER_IN_PARENT. The top and bottom margins both use the
                    // navigation bar height, so a 48 px bar leaves the preview inset by 48 px at
                    // each end.
                    layoutParams.addRule(13);
                    layoutParams.setMargins(0, activity.getNavigationBarHeight(), 0, activity.getNavigationBarHeight());
                    activity.cameraBinding.cameraView.setLayoutParams(layoutParams);
                    activity.controlsBinding.ratioIcon.setImageResource(R.drawable._6_9);
                    activity.controlsBinding.controlsBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.controlbg));
                    activity.cameraBinding.cameraBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.controlbg));
                    CameraPrefs.setCameraRatio(3);
                    // Resetting the counter here means the next increment gives 1 and the cycle
                    // restarts.
                    activity.ratioTapCount = 0;
                }

                return;
            case 10:
                // lastCaptureCount toggles the video snapshot length. A count of 1 sets 31000 ms
                // with a 30s label; a count of 2 sets 16000 ms with 15s and resets the count to 0.
                // Starting from 0, taps therefore alternate 30s, 15s, 30s.
                ++activity.lastCaptureCount;
                int captureCount = activity.lastCaptureCount;
                if (captureCount != 1) {
                    if (captureCount == 2) {
                        activity.lastCaptureCount = 0;
                        activity.videoSnapshotDurationMs = 16000;
                        activity.cameraBinding.videoDurationText.setText("15s");
                    }
                } else {
                    activity.videoSnapshotDurationMs = 31000;
                    activity.cameraBinding.videoDurationText.setText("30s");
                }
                return;
            case 11:
                // HDR toggle: OFF becomes ON and ON becomes OFF; any other Hdr value is left
                // unchanged.
                if (activity.cameraBinding.cameraView.getHdr() != Hdr.OFF) {
                    if (activity.cameraBinding.cameraView.getHdr() == Hdr.ON) {
                        activity.cameraBinding.cameraView.setHdr(Hdr.OFF);
                        activity.controlsBinding.hdrIcon.setImageResource(R.drawable.no_hdr);
                        TintHelper.setTint(activity, R.color.white, activity.controlsBinding.hdrIcon);
                    }
                } else {
                    activity.cameraBinding.cameraView.setHdr(Hdr.ON);
                    activity.controlsBinding.hdrIcon.setImageResource(R.drawable.hdr);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.hdrIcon);
                    // Turning HDR on forces flash OFF and shows flash_off, matching the guard in
                    // case 0 that blocks flash changes while HDR is on.
                    activity.cameraBinding.cameraView.setFlash(Flash.OFF);
                    activity.controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
                }

                return;
            case 12:
                // Cases 12, 14 and 23 each close an option panel (timer, white balance or grid)
                // and bring back the main control row.
                activity.controlsBinding.timerOptions.setVisibility(View.GONE);
                activity.controlsBinding.mainControls.setVisibility(View.VISIBLE);
                return;
            case 13:
                activity.controlsBinding.hintOverlay.setVisibility(View.GONE);
                return;
            case 14:
                activity.controlsBinding.whiteBalanceOptions.setVisibility(View.GONE);
                activity.controlsBinding.mainControls.setVisibility(View.VISIBLE);
                return;
            case 15:
                // White-balance cases 15–19 skip when the view already uses that mode. Otherwise
                // they reset the option tints via clearSetFilterColors, tint an option and the
                // white-balance icon, then set the mode. AUTO instead clears the icon's filter, so
                // only a manual mode leaves it tinted.
                if (activity.cameraBinding.cameraView.getWhiteBalance() != WhiteBalance.INCANDESCENT) {
                    activity.clearSetFilterColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.incandescentOption);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.whiteBalanceIcon);
                    activity.cameraBinding.cameraView.setWhiteBalance(WhiteBalance.INCANDESCENT);
                }

                return;
            case 16:
                if (activity.cameraBinding.cameraView.getWhiteBalance() != WhiteBalance.FLUORESCENT) {
                    activity.clearSetFilterColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.incandescentOption);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.whiteBalanceIcon);
                    activity.cameraBinding.cameraView.setWhiteBalance(WhiteBalance.FLUORESCENT);
                }

                return;
            case 17:
                if (activity.cameraBinding.cameraView.getWhiteBalance() != WhiteBalance.AUTO) {
                    activity.clearSetFilterColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.autoBalanceOption);
                    activity.controlsBinding.whiteBalanceIcon.clearColorFilter();
                    activity.cameraBinding.cameraView.setWhiteBalance(WhiteBalance.AUTO);
                }

                return;
            case 18:
                if (activity.cameraBinding.cameraView.getWhiteBalance() != WhiteBalance.DAYLIGHT) {
                    activity.clearSetFilterColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.daylightOption);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.whiteBalanceIcon);
                    activity.cameraBinding.cameraView.setWhiteBalance(WhiteBalance.DAYLIGHT);
                }

                return;
            case 19:
                if (activity.cameraBinding.cameraView.getWhiteBalance() != WhiteBalance.CLOUDY) {
                    activity.clearSetFilterColors();
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.cloudyOption);
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.whiteBalanceIcon);
                    activity.cameraBinding.cameraView.setWhiteBalance(WhiteBalance.CLOUDY);
                }

                return;
            case 20:
                // Multi-screen layouts share seven booleans on the activity, one per layout, where
                // true means that layout is off. They are showOverlay (case 26), hasFlashControl
                // (27), hasHdrControl (28), hasTimerControl (default), hasSettingsControl (this
                // case), and hasFilterControl and hasGridControl, which GridFilterListener
                // toggles. Each branch first sets the other six to true, because applying its
                // filter replaces theirs, then toggles its own.
                activity.showOverlay = true;
                activity.hasFlashControl = true;
                activity.hasHdrControl = true;
                activity.hasTimerControl = true;
                activity.hasFilterControl = true;
                activity.hasGridControl = true;
                // If this layout was off, apply the nine_screen shader, show the selected icon and
                // mark the layout on by setting the flag false. Otherwise restore the NONE filter
                // and the unselected icon.
                if (activity.hasSettingsControl) {
                    activity.controlsBinding.nineScreenButton.setImageResource(R.drawable.select_grid_10);
                    activity.cameraBinding.cameraView.setFilter(new SimpleFilter(FilterUtils.nine_screen));
                    activity.hasSettingsControl = false;
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.multiScreenIcon);
                } else {
                    activity.cameraBinding.cameraView.setFilter(Filters.NONE.newInstance());
                    activity.controlsBinding.nineScreenButton.setImageResource(R.drawable.grid_10);
                    activity.hasSettingsControl = true;
                    activity.controlsBinding.multiScreenIcon.clearColorFilter();
                }

                // updateGridIcons receives this layout's index: 6 here, 0–3 in the other branches
                // below, and 4–5 in GridFilterListener. The filter panel is hidden and its icon
                // untinted whichever way the toggle went.
                activity.updateGridIcons(6);
                activity.cameraBinding.filterPanel.setVisibility(View.GONE);
                activity.controlsBinding.filterIcon.clearColorFilter();
                return;
            case 21:
                // vignetteOn is true while the vignette filter is applied.
                if (activity.vignetteOn) {
                    activity.cameraBinding.cameraView.setFilter(Filters.NONE.newInstance());
                    activity.controlsBinding.vignetteIcon.clearColorFilter();
                    activity.vignetteOn = false;
                } else {
                    // Setting the vignette, or NONE, replaces whatever filter the view currently
                    // holds, including a multi-screen one.
                    activity.cameraBinding.cameraView.setFilter(Filters.VIGNETTE.newInstance());
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.vignetteIcon);
                    activity.vignetteOn = true;
                }
                return;
            case 22:
                // The flash is turned off and facing reset to BACK before this activity finishes
                // and the QR scanner starts with a fade transition.
                activity.cameraBinding.cameraView.setFlash(Flash.OFF);
                activity.cameraBinding.cameraView.setFacing(Facing.BACK);
                activity.finish();
                activity.startActivity(new Intent(activity, QRScanActivity.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeoutnew);
                return;
            case 23:
                activity.controlsBinding.gridOptions.setVisibility(View.GONE);
                activity.controlsBinding.mainControls.setVisibility(View.VISIBLE);
                return;
            case 24:
                // Opens the settings screen and finishes this one. break has the same effect as
                // the other cases' return because nothing follows the switch.
                activity.startActivity(new Intent(activity, CameraSettingActivity.class));
                activity.finish();
                break;
            case 25:
                // Stops a timed burst: it re-enables the shutter, swaps the stop button back for
                // the normal shutter and mode rows, and clears the timer_burst preference.
                activity.cameraBinding.captureButton.setEnabled(true);
                activity.cameraBinding.stopBurstButton.setVisibility(View.GONE);
                activity.cameraBinding.shutterLayout.setVisibility(View.VISIBLE);
                activity.cameraBinding.modeLayout.setVisibility(View.VISIBLE);
                activity.cameraBinding.burstIndicator.setVisibility(View.GONE);
                CameraPrefs.setBoolean("timer_burst", false);
                activity.cameraBinding.burstCountText.setVisibility(View.GONE);
                activity.controlsBinding.controlsBar.setVisibility(View.VISIBLE);
                // burstCounter takes photoCount before photoCount is reset to 2, so it gets the
                // pre-reset value (7 if photoCount was 7). Swapping the two lines would store 2
                // instead.
                activity.burstCounter = activity.photoCount;
                activity.timerBurstEnabled = false;
                activity.burstIntervalMillis = 1000;
                activity.photoCount = 2;
                activity.cameraBinding.captureButton.setClickable(true);
                // Removing pending work keeps anything queued on either handler from running after
                // the stop. Passing null to removeCallbacksAndMessages drops every callback and
                // message on delayHandler.
                activity.uiHandler.removeCallbacks(activity.pendingTimerRunnable);
                activity.delayHandler.removeCallbacksAndMessages(null);
                break;
            case 26:
                activity.hasFlashControl = true;
                activity.hasHdrControl = true;
                activity.hasTimerControl = true;
                activity.hasFilterControl = true;
                activity.hasGridControl = true;
                activity.hasSettingsControl = true;
                // The shader template holds the BEETONZ token. It is replaced with two assignments
                // to right and left before the text is handed to SimpleFilter as fragment shader
                // source; case 27 uses the same scheme with different values.
                String nine_black_three_vertical = FilterUtils.blck_white_three_vertical;
                // Same toggle as case 20, here keyed on showOverlay, with layout index 0.
                if (activity.showOverlay) {
                    activity.controlsBinding.threeVerticalButton.setImageResource(R.drawable.select_grid_1);
                    activity.cameraBinding.cameraView.setFilter(new SimpleFilter(nine_black_three_vertical.replace("BEETONZ", "right = 0.95;\nleft = 2.05;")));
                    activity.showOverlay = false;
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.multiScreenIcon);
                } else {
                    activity.controlsBinding.threeVerticalButton.setImageResource(R.drawable.grid_1);
                    activity.cameraBinding.cameraView.setFilter(Filters.NONE.newInstance());
                    activity.controlsBinding.multiScreenIcon.clearColorFilter();
                    activity.showOverlay = true;
                }

                activity.updateGridIcons(0);
                activity.cameraBinding.filterPanel.setVisibility(View.GONE);
                activity.controlsBinding.filterIcon.clearColorFilter();
                return;
            case 27:
                activity.showOverlay = true;
                activity.hasHdrControl = true;
                activity.hasTimerControl = true;
                activity.hasFilterControl = true;
                activity.hasGridControl = true;
                activity.hasSettingsControl = true;
                String five_black_three = FilterUtils.blck_white_three;
                // Case 27 toggles on hasFlashControl (index 1) using the blck_white_three
                // template.
                if (activity.hasFlashControl) {
                    activity.controlsBinding.blackWhiteThreeButton.setImageResource(R.drawable.select_grid_4);
                    activity.cameraBinding.cameraView.setFilter(new SimpleFilter(five_black_three.replace("BEETONZ", "right = 0.65;\nleft = 2.35;")));
                    activity.hasFlashControl = false;
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.multiScreenIcon);
                } else {
                    activity.controlsBinding.blackWhiteThreeButton.setImageResource(R.drawable.grid_4);
                    activity.cameraBinding.cameraView.setFilter(Filters.NONE.newInstance());
                    activity.hasFlashControl = true;
                    activity.controlsBinding.multiScreenIcon.clearColorFilter();
                }

                activity.updateGridIcons(1);
                activity.cameraBinding.filterPanel.setVisibility(View.GONE);
                activity.controlsBinding.filterIcon.clearColorFilter();
                return;
            case 28:
                activity.showOverlay = true;
                activity.hasFlashControl = true;
                activity.hasTimerControl = true;
                activity.hasFilterControl = true;
                activity.hasGridControl = true;
                activity.hasSettingsControl = true;
                // Case 28 toggles on hasHdrControl (index 2) using the two_screen shader.
                if (activity.hasHdrControl) {
                    activity.cameraBinding.cameraView.setFilter(new SimpleFilter(FilterUtils.two_screen));
                    activity.controlsBinding.twoScreenButton.setImageResource(R.drawable.select_grid_7);
                    activity.hasHdrControl = false;
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.multiScreenIcon);
                } else {
                    activity.cameraBinding.cameraView.setFilter(Filters.NONE.newInstance());
                    activity.controlsBinding.twoScreenButton.setImageResource(R.drawable.grid_7);
                    activity.hasHdrControl = true;
                    activity.controlsBinding.multiScreenIcon.clearColorFilter();
                }

                activity.updateGridIcons(2);
                activity.cameraBinding.filterPanel.setVisibility(View.GONE);
                activity.controlsBinding.filterIcon.clearColorFilter();
                return;
            default:
                activity.showOverlay = true;
                activity.hasFlashControl = true;
                activity.hasHdrControl = true;
                activity.hasFilterControl = true;
                activity.hasGridControl = true;
                activity.hasSettingsControl = true;
                // The default branch toggles on hasTimerControl (index 3) using three_screen. It
                // also runs for any action number that has no case of its own.
                if (activity.hasTimerControl) {
                    activity.cameraBinding.cameraView.setFilter(new SimpleFilter(FilterUtils.three_screen));
                    activity.controlsBinding.threeScreenButton.setImageResource(R.drawable.select_grid_8);
                    activity.hasTimerControl = false;
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.multiScreenIcon);
                } else {
                    activity.controlsBinding.threeScreenButton.setImageResource(R.drawable.grid_8);
                    activity.cameraBinding.cameraView.setFilter(Filters.NONE.newInstance());
                    activity.hasTimerControl = true;
                    activity.controlsBinding.multiScreenIcon.clearColorFilter();
                }

                activity.updateGridIcons(3);
                activity.cameraBinding.filterPanel.setVisibility(View.GONE);
                activity.controlsBinding.filterIcon.clearColorFilter();
        }
    }
}
