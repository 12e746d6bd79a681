/*
 * Wraps an inflated camera control panel. bind looks up each required child view under a root
 * RelativeLayout by resource id, and the constructor stores the found views in public final
 * fields. After the raw fields are set, the constructor copies the same references into a second
 * set of fields under other names, so several fields can point to one view and no new views are
 * made. If any required id is absent, bind throws a NullPointerException naming that id's resource
 * entry instead of returning a partial binding. Some ids are only checked for presence and are
 * never stored.
 */
package app.camera;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.bramerel.hd.camera.beauty.filter.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds plain references only: it neither inflates, attaches nor detaches views. Every field is
 * final and set once in the constructor, so the mapping from a name to a view cannot change after
 * construction, and two names set from the same parameter stay the same object for the binding's
 * whole life.
 */
public final class CameraPanelBinding {

    /**
     * The panel's top view itself. bind passes its argument here after casting it to
     * RelativeLayout, so a root of any other type fails at that cast before any field is set.
     */
    public final RelativeLayout rootView;
    /**
     * Also exposed as gridPanel and hintOverlay; all three names refer to this one view, so
     * showing or hiding any of them changes the other two as well.
     */
    public final RelativeLayout hsvGrid;
    /**
     * Also exposed as whiteBalanceFirstIcon and daylightOption.
     */
    public final AppCompatImageView ivldaylight;
    /**
     * These tiles are also exposed as gridIcon7 to gridIcon11 and the matching screen-count
     * buttons, but not in field order: ivGrid32 is gridIcon7 and twoScreenButton, ivGrid43 is
     * gridIcon8 and threeScreenButton, ivGrid66 is gridIcon9 and sixScreenButton, ivGrid79 is
     * gridIcon10 and nineScreenButton, and ivGrid54 is gridIcon11 and fourScreenButton.
     */
    public final AppCompatImageView ivGrid32;
    public final AppCompatImageView ivGrid43;
    public final AppCompatImageView ivGrid54;
    public final AppCompatImageView ivGrid66;
    public final AppCompatImageView ivGrid79;
    /**
     * Exposed again as optionView23.
     */
    public final RelativeLayout ivGridBack;
    /**
     * ivGridH1 is also gridIcon4 and blackWhiteThreeButton; ivGridV1 on the next line is also
     * gridIcon1 and threeVerticalButton.
     */
    public final AppCompatImageView ivGridH1;
    public final AppCompatImageView ivGridV1;
    /**
     * Exposed again as optionView12.
     */
    public final RelativeLayout ivTimeBack;
    /**
     * Shared with timerSecondIcon and timer5Option.
     */
    public final AppCompatImageView ivtimer5s;
    /**
     * Shared with touchCaptureIcon.
     */
    public final AppCompatImageView ivtouch;
    /**
     * Exposed again as optionView14.
     */
    public final RelativeLayout ivWhiteBack;
    /**
     * ivauto is also whiteBalanceAutoIcon and autoBalanceOption; ivcloudy on the next line is also
     * whiteBalanceFourthIcon and cloudyOption.
     */
    public final AppCompatImageView ivauto;
    public final AppCompatImageView ivcloudy;
    /**
     * Exposed again as optionView13.
     */
    public final RelativeLayout ivLlGrid;
    /**
     * Shared with whiteBalanceThirdIcon and incandescentOption.
     */
    public final AppCompatImageView ivluorescent;
    /**
     * ivtimer3s backs timerFirstIcon and timer3Option, ivtimer9s backs timerThirdIcon and
     * timer9Option, and ivtimerclose backs timerOffIcon and timerOffOption.
     */
    public final AppCompatImageView ivtimer3s;
    public final AppCompatImageView ivtimer9s;
    public final AppCompatImageView ivtimerclose;
    /**
     * The one view behind topBar, mainControls, controlsBar and captureControls; changing
     * visibility, layout or listeners through any of those four names changes this single view.
     */
    public final RelativeLayout llAllFeature1;
    /**
     * llGrid backs gridLinesPanel and gridOptions, llTimerClick backs timerPanel and timerOptions,
     * and llWhiteBalance backs whiteBalancePanel and whiteBalanceOptions, each pair being one view
     * under two names.
     */
    public final RelativeLayout llGrid;
    public final RelativeLayout llTimerClick;
    public final RelativeLayout llWhiteBalance;
    /**
     * menu3 backs gridLinesFirstIcon and grid3x3Option, and menu4 backs gridLinesSecondIcon and
     * grid4x4Option.
     */
    public final AppCompatImageView menu3;
    public final AppCompatImageView menu4;
    /**
     * menu_incandescent, menu_fluorescent, menu_auto, menu_daylight and menu_cloudy are exposed as
     * optionView15 through optionView19 in exactly that order, which differs from the order the
     * fields are declared here.
     */
    public final RelativeLayout menu_auto;
    /**
     * Exposed again as whiteBalanceIcon.
     */
    public final AppCompatImageView menu_aw;
    public final RelativeLayout menu_cloudy;
    public final RelativeLayout menu_daylight;
    public final AppCompatImageView menu_filter;
    /**
     * menuFlash backs flashIcon and menuHdr backs hdrIcon.
     */
    public final AppCompatImageView menuFlash;
    public final RelativeLayout menu_fluorescent;
    /**
     * Backs both gridIcon and gridLinesIcon, so an image or listener set through either name lands
     * on this same view.
     */
    public final AppCompatImageView menu_grid;
    public final AppCompatImageView menuHdr;
    /**
     * Exposed again as multiScreenIcon.
     */
    public final AppCompatImageView menu_image;
    public final RelativeLayout menu_incandescent;
    /**
     * menuOff backs gridOffIcon and gridOffOption, and menu_phi backs gridLinesThirdIcon and
     * gridPhiOption.
     */
    public final AppCompatImageView menuOff;
    public final AppCompatImageView menu_phi;
    /**
     * menu_ratio backs ratioIcon, menu_setting backs settingsIcon and menu_time backs timerIcon.
     */
    public final AppCompatImageView menu_ratio;
    public final AppCompatImageView menu_setting;
    public final AppCompatImageView menu_time;
    /**
     * menu_timerclose, menu_timer3s, menu_timer5s and menu_timer9s are exposed as optionView1
     * through optionView4 in that order.
     */
    public final RelativeLayout menu_timer3s;
    public final RelativeLayout menu_timer5s;
    public final RelativeLayout menu_timer9s;
    public final RelativeLayout menu_timerclose;
    /**
     * Exposed again as vignetteIcon.
     */
    public final AppCompatImageView menu_vignetti;
    /**
     * The rl rows back the button names: rlFilter is filterButton, rlFlash is flashButton, rl_grid
     * is gridButton, rlHdr is optionView11, rlQR is optionView22, rl_ratio is ratioButton,
     * rlSetting is settingsButton, rlTime is timerButton, rlTouch is touchCaptureRow, rlappSetting
     * is optionView24 and rlVignetti is optionView21.
     */
    public final RelativeLayout rlFilter;
    public final RelativeLayout rlFlash;
    public final RelativeLayout rl_grid;
    public final RelativeLayout rlHdr;
    public final RelativeLayout rlQR;
    public final RelativeLayout rl_ratio;
    public final RelativeLayout rlSetting;
    public final RelativeLayout rlTime;
    public final RelativeLayout rlTouch;
    public final RelativeLayout rlappSetting;
    public final RelativeLayout rlVignetti;
    /**
     * Exposed again as settingsPanel.
     */
    public final RelativeLayout setting_feature;
    /**
     * Backs both touchCaptureSwitch and shutterButton, so checked state and listeners set through
     * either name belong to this one switch.
     */
    public final SwitchCompat swtouch;
    /**
     * tv_gridshot and tv_hdr have no second name and are reachable only through these fields.
     */
    public final TextView tv_gridshot;
    public final TextView tv_hdr;
    /**
     * The panel's root, as rootView.
     */
    public final RelativeLayout root;

    /**
     * The camera screen and its listeners name the panel's views by what they do. These fields
     * hold the same views as the ones above under those names (flashButton is rlFlash, timerPanel
     * llTimerClick, gridIcon1 to gridIcon11 the multi-screen tiles, and so on), set at the end of
     * the constructor.
     */
    public final RelativeLayout flashButton;
    public final AppCompatImageView flashIcon;
    public final AppCompatImageView hdrIcon;
    public final RelativeLayout optionView11;
    public final RelativeLayout timerButton;
    public final AppCompatImageView timerIcon;
    public final RelativeLayout filterButton;
    public final AppCompatImageView filterIcon;
    public final AppCompatImageView multiScreenIcon;
    public final RelativeLayout settingsButton;
    public final AppCompatImageView settingsIcon;
    public final RelativeLayout gridButton;
    public final AppCompatImageView gridIcon;
    public final AppCompatImageView gridLinesIcon;
    public final RelativeLayout ratioButton;
    public final AppCompatImageView ratioIcon;
    public final RelativeLayout touchCaptureRow;
    public final AppCompatImageView touchCaptureIcon;
    public final SwitchCompat touchCaptureSwitch;
    public final SwitchCompat shutterButton;
    public final RelativeLayout optionView21;
    public final AppCompatImageView vignetteIcon;
    public final RelativeLayout optionView22;
    public final RelativeLayout optionView24;
    public final AppCompatImageView whiteBalanceIcon;
    public final RelativeLayout timerPanel;
    public final RelativeLayout timerOptions;
    public final RelativeLayout optionView12;
    public final RelativeLayout optionView1;
    public final RelativeLayout optionView2;
    public final RelativeLayout optionView3;
    public final RelativeLayout optionView4;
    /**
     * Each timer icon field and the option field after it hold one view, so a click listener set
     * through one name replaces the listener set through the other, since a View keeps a single
     * OnClickListener.
     */
    public final AppCompatImageView timerOffIcon;
    public final AppCompatImageView timerOffOption;
    public final AppCompatImageView timerFirstIcon;
    public final AppCompatImageView timer3Option;
    public final AppCompatImageView timerSecondIcon;
    public final AppCompatImageView timer5Option;
    public final AppCompatImageView timerThirdIcon;
    public final AppCompatImageView timer9Option;
    public final RelativeLayout whiteBalancePanel;
    public final RelativeLayout whiteBalanceOptions;
    public final RelativeLayout optionView14;
    public final RelativeLayout optionView15;
    public final RelativeLayout optionView16;
    public final RelativeLayout optionView17;
    public final RelativeLayout optionView18;
    public final RelativeLayout optionView19;
    /**
     * As with the timer pairs, each white-balance icon field and the option field after it are the
     * same view; a listener set on autoBalanceOption replaces one set on whiteBalanceAutoIcon.
     */
    public final AppCompatImageView whiteBalanceAutoIcon;
    public final AppCompatImageView autoBalanceOption;
    public final AppCompatImageView whiteBalanceFirstIcon;
    public final AppCompatImageView daylightOption;
    public final AppCompatImageView whiteBalanceThirdIcon;
    public final AppCompatImageView incandescentOption;
    public final AppCompatImageView whiteBalanceFourthIcon;
    public final AppCompatImageView cloudyOption;
    public final RelativeLayout gridLinesPanel;
    public final RelativeLayout gridOptions;
    public final RelativeLayout optionView23;
    /**
     * The grid-line icon fields and the option fields after them are pairs over one view each, so
     * state set through either member of a pair is shared.
     */
    public final AppCompatImageView gridOffIcon;
    public final AppCompatImageView gridOffOption;
    public final AppCompatImageView gridLinesFirstIcon;
    public final AppCompatImageView grid3x3Option;
    public final AppCompatImageView gridLinesSecondIcon;
    public final AppCompatImageView grid4x4Option;
    public final AppCompatImageView gridLinesThirdIcon;
    public final AppCompatImageView gridPhiOption;
    public final RelativeLayout gridPanel;
    public final RelativeLayout hintOverlay;
    public final RelativeLayout optionView13;
    /**
     * Each gridIconN field and the button field after it are the same tile, so both names report
     * the same selection, visibility and listener.
     */
    public final AppCompatImageView gridIcon1;
    public final AppCompatImageView threeVerticalButton;
    public final AppCompatImageView gridIcon4;
    public final AppCompatImageView blackWhiteThreeButton;
    public final AppCompatImageView gridIcon7;
    public final AppCompatImageView twoScreenButton;
    public final AppCompatImageView gridIcon8;
    public final AppCompatImageView threeScreenButton;
    public final AppCompatImageView gridIcon9;
    public final AppCompatImageView sixScreenButton;
    public final AppCompatImageView gridIcon10;
    public final AppCompatImageView nineScreenButton;
    public final AppCompatImageView gridIcon11;
    public final AppCompatImageView fourScreenButton;
    public final RelativeLayout settingsPanel;
    public final RelativeLayout topBar;
    public final RelativeLayout mainControls;
    public final RelativeLayout controlsBar;
    public final RelativeLayout captureControls;

    /**
     * Stores every argument as given, with no null or type checks beyond the parameter types; bind
     * only calls it after each lookup succeeded. Many parameters share a type, so a direct caller
     * that swaps two of them still compiles and silently binds the wrong view to a name.
     */
    public CameraPanelBinding(
            RelativeLayout rootView,
            RelativeLayout hsvGrid,
            AppCompatImageView ivldaylight,
            AppCompatImageView ivGrid32,
            AppCompatImageView ivGrid43,
            AppCompatImageView ivGrid54,
            AppCompatImageView ivGrid66,
            AppCompatImageView ivGrid79,
            RelativeLayout ivGridBack,
            AppCompatImageView ivGridH1,
            AppCompatImageView ivGridV1,
            RelativeLayout ivTimeBack,
            AppCompatImageView ivtimer5s,
            AppCompatImageView ivtouch,
            RelativeLayout ivWhiteBack,
            AppCompatImageView ivauto,
            AppCompatImageView ivcloudy,
            RelativeLayout ivLlGrid,
            AppCompatImageView ivluorescent,
            AppCompatImageView ivtimer3s,
            AppCompatImageView ivtimer9s,
            AppCompatImageView ivtimerclose,
            RelativeLayout llAllFeature1,
            RelativeLayout llGrid,
            RelativeLayout llTimerClick,
            RelativeLayout llWhiteBalance,
            AppCompatImageView menu3,
            AppCompatImageView menu4,
            RelativeLayout menu_auto,
            AppCompatImageView menu_aw,
            RelativeLayout menu_cloudy,
            RelativeLayout menu_daylight,
            AppCompatImageView menu_filter,
            AppCompatImageView menuFlash,
            RelativeLayout menu_fluorescent,
            AppCompatImageView menu_grid,
            AppCompatImageView menuHdr,
            AppCompatImageView menu_image,
            RelativeLayout menu_incandescent,
            AppCompatImageView menuOff,
            AppCompatImageView menu_phi,
            AppCompatImageView menu_ratio,
            AppCompatImageView menu_setting,
            AppCompatImageView menu_time,
            RelativeLayout menu_timer3s,
            RelativeLayout menu_timer5s,
            RelativeLayout menu_timer9s,
            RelativeLayout menu_timerclose,
            AppCompatImageView menu_vignetti,
            RelativeLayout rlFilter,
            RelativeLayout rlFlash,
            RelativeLayout rl_grid,
            RelativeLayout rlHdr,
            RelativeLayout rlQR,
            RelativeLayout rl_ratio,
            RelativeLayout rlSetting,
            RelativeLayout rlTime,
            RelativeLayout rlTouch,
            RelativeLayout rlappSetting,
            RelativeLayout rlVignetti,
            RelativeLayout setting_feature,
            SwitchCompat swtouch,
            TextView tv_gridshot,
            TextView tv_hdr) {
        // Raw fields first take the parameters one to one, each under the name of its parameter.
        this.rootView = rootView;
        this.hsvGrid = hsvGrid;
        this.ivldaylight = ivldaylight;
        this.ivGrid32 = ivGrid32;
        this.ivGrid43 = ivGrid43;
        this.ivGrid54 = ivGrid54;
        this.ivGrid66 = ivGrid66;
        this.ivGrid79 = ivGrid79;
        this.ivGridBack = ivGridBack;
        this.ivGridH1 = ivGridH1;
        this.ivGridV1 = ivGridV1;
        this.ivTimeBack = ivTimeBack;
        this.ivtimer5s = ivtimer5s;
        this.ivtouch = ivtouch;
        this.ivWhiteBack = ivWhiteBack;
        this.ivauto = ivauto;
        this.ivcloudy = ivcloudy;
        this.ivLlGrid = ivLlGrid;
        this.ivluorescent = ivluorescent;
        this.ivtimer3s = ivtimer3s;
        this.ivtimer9s = ivtimer9s;
        this.ivtimerclose = ivtimerclose;
        this.llAllFeature1 = llAllFeature1;
        this.llGrid = llGrid;
        this.llTimerClick = llTimerClick;
        this.llWhiteBalance = llWhiteBalance;
        this.menu3 = menu3;
        this.menu4 = menu4;
        this.menu_auto = menu_auto;
        this.menu_aw = menu_aw;
        this.menu_cloudy = menu_cloudy;
        this.menu_daylight = menu_daylight;
        this.menu_filter = menu_filter;
        this.menuFlash = menuFlash;
        this.menu_fluorescent = menu_fluorescent;
        this.menu_grid = menu_grid;
        this.menuHdr = menuHdr;
        this.menu_image = menu_image;
        this.menu_incandescent = menu_incandescent;
        this.menuOff = menuOff;
        this.menu_phi = menu_phi;
        this.menu_ratio = menu_ratio;
        this.menu_setting = menu_setting;
        this.menu_time = menu_time;
        this.menu_timer3s = menu_timer3s;
        this.menu_timer5s = menu_timer5s;
        this.menu_timer9s = menu_timer9s;
        this.menu_timerclose = menu_timerclose;
        this.menu_vignetti = menu_vignetti;
        this.rlFilter = rlFilter;
        this.rlFlash = rlFlash;
        this.rl_grid = rl_grid;
        this.rlHdr = rlHdr;
        this.rlQR = rlQR;
        this.rl_ratio = rl_ratio;
        this.rlSetting = rlSetting;
        this.rlTime = rlTime;
        this.rlTouch = rlTouch;
        this.rlappSetting = rlappSetting;
        this.rlVignetti = rlVignetti;
        this.setting_feature = setting_feature;
        this.swtouch = swtouch;
        this.tv_gridshot = tv_gridshot;
        this.tv_hdr = tv_hdr;
        // Each alias copies a constructor parameter rather than another field, so its value does
        // not depend on the order of these lines; as final fields, each must be assigned exactly
        // once in this constructor or the class fails to compile.
        this.root = rootView;
        this.flashButton = rlFlash;
        this.flashIcon = menuFlash;
        this.hdrIcon = menuHdr;
        this.optionView11 = rlHdr;
        this.timerButton = rlTime;
        this.timerIcon = menu_time;
        this.filterButton = rlFilter;
        this.filterIcon = menu_filter;
        this.multiScreenIcon = menu_image;
        this.settingsButton = rlSetting;
        this.settingsIcon = menu_setting;
        this.gridButton = rl_grid;
        this.gridIcon = menu_grid;
        this.gridLinesIcon = menu_grid;
        this.ratioButton = rl_ratio;
        this.ratioIcon = menu_ratio;
        this.touchCaptureRow = rlTouch;
        this.touchCaptureIcon = ivtouch;
        this.touchCaptureSwitch = swtouch;
        this.shutterButton = swtouch;
        this.optionView21 = rlVignetti;
        this.vignetteIcon = menu_vignetti;
        this.optionView22 = rlQR;
        this.optionView24 = rlappSetting;
        this.whiteBalanceIcon = menu_aw;
        // Both panel names for the timer options take the same llTimerClick parameter, as the
        // white-balance and grid-line panels below take llWhiteBalance and llGrid.
        this.timerPanel = llTimerClick;
        this.timerOptions = llTimerClick;
        this.optionView12 = ivTimeBack;
        this.optionView1 = menu_timerclose;
        this.optionView2 = menu_timer3s;
        this.optionView3 = menu_timer5s;
        this.optionView4 = menu_timer9s;
        this.timerOffIcon = ivtimerclose;
        this.timerOffOption = ivtimerclose;
        this.timerFirstIcon = ivtimer3s;
        this.timer3Option = ivtimer3s;
        this.timerSecondIcon = ivtimer5s;
        this.timer5Option = ivtimer5s;
        this.timerThirdIcon = ivtimer9s;
        this.timer9Option = ivtimer9s;
        this.whiteBalancePanel = llWhiteBalance;
        this.whiteBalanceOptions = llWhiteBalance;
        this.optionView14 = ivWhiteBack;
        this.optionView15 = menu_incandescent;
        this.optionView16 = menu_fluorescent;
        this.optionView17 = menu_auto;
        this.optionView18 = menu_daylight;
        this.optionView19 = menu_cloudy;
        this.whiteBalanceAutoIcon = ivauto;
        this.autoBalanceOption = ivauto;
        this.whiteBalanceFirstIcon = ivldaylight;
        this.daylightOption = ivldaylight;
        this.whiteBalanceThirdIcon = ivluorescent;
        this.incandescentOption = ivluorescent;
        this.whiteBalanceFourthIcon = ivcloudy;
        this.cloudyOption = ivcloudy;
        this.gridLinesPanel = llGrid;
        this.gridOptions = llGrid;
        this.optionView23 = ivGridBack;
        this.gridOffIcon = menuOff;
        this.gridOffOption = menuOff;
        this.gridLinesFirstIcon = menu3;
        this.grid3x3Option = menu3;
        this.gridLinesSecondIcon = menu4;
        this.grid4x4Option = menu4;
        this.gridLinesThirdIcon = menu_phi;
        this.gridPhiOption = menu_phi;
        this.gridPanel = hsvGrid;
        this.hintOverlay = hsvGrid;
        this.optionView13 = ivLlGrid;
        this.gridIcon1 = ivGridV1;
        this.threeVerticalButton = ivGridV1;
        this.gridIcon4 = ivGridH1;
        this.blackWhiteThreeButton = ivGridH1;
        this.gridIcon7 = ivGrid32;
        this.twoScreenButton = ivGrid32;
        this.gridIcon8 = ivGrid43;
        this.threeScreenButton = ivGrid43;
        this.gridIcon9 = ivGrid66;
        this.sixScreenButton = ivGrid66;
        this.gridIcon10 = ivGrid79;
        this.nineScreenButton = ivGrid79;
        this.gridIcon11 = ivGrid54;
        this.fourScreenButton = ivGrid54;
        this.settingsPanel = setting_feature;
        // All four bar names take llAllFeature1, so they can never refer to separate views.
        this.topBar = llAllFeature1;
        this.mainControls = llAllFeature1;
        this.controlsBar = llAllFeature1;
        this.captureControls = llAllFeature1;
    }

    /**
     * Returns a binding only when every looked-up id resolves under view. Each result is cast to
     * the widget type the fields expect, so a view that has the right id but another class throws
     * ClassCastException at its cast rather than the missing-view error below.
     */
    public static CameraPanelBinding bind(View view) {
        // Holds the id of the lookup in progress. It is assigned before each search so that, after
        // a break, it names exactly the view that came back null; the block assigns it first
        // thing, which is why it needs no initial value.
        int id;
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        missingId:
        {
            // Lookups use ViewBindings.findChildViewById, which searches below view rather than
            // matching view itself. Local names here differ from the fields in places (ivTimer5s
            // feeds ivtimer5s, menuAuto feeds menu_auto), but the constructor takes them by
            // position.
            id = R.id.hsv_grid;
            RelativeLayout hsvGrid = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (hsvGrid == null) break missingId;

            id = R.id.iv_daylight;
            AppCompatImageView ivldaylight = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivldaylight == null) break missingId;

            id = R.id.iv_grid_3_2;
            AppCompatImageView ivGrid32 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivGrid32 == null) break missingId;

            id = R.id.iv_grid_4_3;
            AppCompatImageView ivGrid43 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivGrid43 == null) break missingId;

            id = R.id.iv_grid_5_4;
            AppCompatImageView ivGrid54 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivGrid54 == null) break missingId;

            id = R.id.iv_grid_6_6;
            AppCompatImageView ivGrid66 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivGrid66 == null) break missingId;

            id = R.id.iv_grid_7_9;
            AppCompatImageView ivGrid79 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivGrid79 == null) break missingId;

            id = R.id.ivGridBack;
            RelativeLayout ivGridBack = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (ivGridBack == null) break missingId;

            id = R.id.iv_gridh_1;
            AppCompatImageView ivGridH1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivGridH1 == null) break missingId;

            id = R.id.iv_gridv_1;
            AppCompatImageView ivGridV1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivGridV1 == null) break missingId;

            // Checked for presence only: the view is not kept, yet its absence still makes bind
            // throw with this id.
            id = R.id.iv_QRScan;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.ivSetting;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.ivTimeBack;
            RelativeLayout ivTimeBack = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (ivTimeBack == null) break missingId;

            id = R.id.iv_timer5s;
            AppCompatImageView ivTimer5s = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivTimer5s == null) break missingId;

            id = R.id.ivTouch;
            AppCompatImageView ivTouch = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivTouch == null) break missingId;

            id = R.id.ivWhiteBack;
            RelativeLayout ivWhiteBack = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (ivWhiteBack == null) break missingId;

            id = R.id.ivauto;
            AppCompatImageView ivauto = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivauto == null) break missingId;

            id = R.id.ivcloudy;
            AppCompatImageView ivcloudy = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivcloudy == null) break missingId;

            // The ivincandescent id is required but not stored; the field incandescentOption is
            // filled from the ivluorescent lookup below.
            id = R.id.ivincandescent;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.ivllGrid;
            RelativeLayout ivLlGrid = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (ivLlGrid == null) break missingId;

            id = R.id.ivluorescent;
            AppCompatImageView ivluorescent = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivluorescent == null) break missingId;

            id = R.id.ivtimer3s;
            AppCompatImageView ivTimer3s = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivTimer3s == null) break missingId;

            id = R.id.ivtimer9s;
            AppCompatImageView ivTimer9s = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivTimer9s == null) break missingId;

            id = R.id.ivtimerclose;
            AppCompatImageView ivTimerClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivTimerClose == null) break missingId;

            // The llAllFeature id fills the llAllFeature1 field and, through it, the four bar
            // names.
            id = R.id.llAllFeature;
            RelativeLayout llAllFeature1 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (llAllFeature1 == null) break missingId;

            id = R.id.llGrid;
            RelativeLayout llGrid = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (llGrid == null) break missingId;

            id = R.id.llTimerClick;
            RelativeLayout llTimerClick = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (llTimerClick == null) break missingId;

            id = R.id.llWhiteBalance;
            RelativeLayout llWhiteBalance = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (llWhiteBalance == null) break missingId;

            // These six LinearLayout ids are required but not stored; each is cast so that a view
            // of another class with the same id fails here.
            id = R.id.ly1;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.ly8;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.lyGrid;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.lyGridShot;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.lyTime;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.lyback;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.menu_3;
            AppCompatImageView menu3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menu3 == null) break missingId;

            id = R.id.menu_4;
            AppCompatImageView menu4 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menu4 == null) break missingId;

            id = R.id.menu_auto;
            RelativeLayout menuAuto = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (menuAuto == null) break missingId;

            id = R.id.menu_aw;
            AppCompatImageView menuAw = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuAw == null) break missingId;

            id = R.id.menu_cloudy;
            RelativeLayout menuCloudy = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (menuCloudy == null) break missingId;

            id = R.id.menu_daylight;
            RelativeLayout menuDaylight = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (menuDaylight == null) break missingId;

            id = R.id.menu_filter;
            AppCompatImageView menuFilter = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuFilter == null) break missingId;

            id = R.id.menu_flash;
            AppCompatImageView menuFlash = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuFlash == null) break missingId;

            id = R.id.menu_fluorescent;
            RelativeLayout menuFluorescent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (menuFluorescent == null) break missingId;

            id = R.id.menu_grid;
            AppCompatImageView menuGrid = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuGrid == null) break missingId;

            id = R.id.menu_hdr;
            AppCompatImageView menuHdr = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuHdr == null) break missingId;

            id = R.id.menu_image;
            AppCompatImageView menuImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuImage == null) break missingId;

            id = R.id.menu_incandescent;
            RelativeLayout menuIncandescent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (menuIncandescent == null) break missingId;

            id = R.id.menu_off;
            AppCompatImageView menuOff = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuOff == null) break missingId;

            id = R.id.menu_phi;
            AppCompatImageView menuPhi = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuPhi == null) break missingId;

            id = R.id.menu_ratio;
            AppCompatImageView menuRatio = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuRatio == null) break missingId;

            id = R.id.menu_setting;
            AppCompatImageView menuSetting = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuSetting == null) break missingId;

            id = R.id.menu_time;
            AppCompatImageView menuTime = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuTime == null) break missingId;

            id = R.id.menu_timer3s;
            RelativeLayout menuTimer3s = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (menuTimer3s == null) break missingId;

            id = R.id.menu_timer5s;
            RelativeLayout menuTimer5s = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (menuTimer5s == null) break missingId;

            id = R.id.menu_timer9s;
            RelativeLayout menuTimer9s = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (menuTimer9s == null) break missingId;

            id = R.id.menu_timerclose;
            RelativeLayout menuTimerClose = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (menuTimerClose == null) break missingId;

            id = R.id.menu_vignetti;
            AppCompatImageView menuVignetti = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menuVignetti == null) break missingId;

            // Required but not stored; the white-balance icon comes from menu_aw instead.
            id = R.id.rlAw;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.rlFilter;
            RelativeLayout rlFilter = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlFilter == null) break missingId;

            id = R.id.rlFlash;
            RelativeLayout rlFlash = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlFlash == null) break missingId;

            id = R.id.rl_grid;
            RelativeLayout rlGrid = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlGrid == null) break missingId;

            id = R.id.rlHdr;
            RelativeLayout rlHdr = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlHdr == null) break missingId;

            id = R.id.rlImage;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            // The rlQR_Scan id fills the rlQR field and, through it, optionView22.
            id = R.id.rlQR_Scan;
            RelativeLayout rlQR = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlQR == null) break missingId;

            id = R.id.rl_ratio;
            RelativeLayout rlRatio = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlRatio == null) break missingId;

            id = R.id.rlSetting;
            RelativeLayout rlSetting = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlSetting == null) break missingId;

            id = R.id.rlTime;
            RelativeLayout rlTime = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlTime == null) break missingId;

            id = R.id.rlTouch;
            RelativeLayout rlTouch = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlTouch == null) break missingId;

            id = R.id.rlappSetting;
            RelativeLayout rlappSetting = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlappSetting == null) break missingId;

            id = R.id.rlvignetti;
            RelativeLayout rlVignetti = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlVignetti == null) break missingId;

            id = R.id.setting_feature;
            RelativeLayout settingFeature = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (settingFeature == null) break missingId;

            // The swTouch switch fills swtouch, touchCaptureSwitch and shutterButton.
            id = R.id.swTouch;
            SwitchCompat swTouch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (swTouch == null) break missingId;

            // tvGrid, tvTouch, tvvignetti and tvwhite_ba are presence checks only; tvGridShot and
            // tvHdr between them are the two text views kept.
            id = R.id.tvGrid;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.tvGridShot;
            TextView tvGridShot = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvGridShot == null) break missingId;

            id = R.id.tvHdr;
            TextView tvHdr = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvHdr == null) break missingId;

            id = R.id.tvTouch;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.tvvignetti;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.tvwhite_ba;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            // Reached only when no break ran. The root cast assumes the bound view is itself a
            // RelativeLayout, and the arguments must follow the constructor's parameter order
            // exactly.
            return new CameraPanelBinding(
                    (RelativeLayout) view,
                    hsvGrid,
                    ivldaylight,
                    ivGrid32,
                    ivGrid43,
                    ivGrid54,
                    ivGrid66,
                    ivGrid79,
                    ivGridBack,
                    ivGridH1,
                    ivGridV1,
                    ivTimeBack,
                    ivTimer5s,
                    ivTouch,
                    ivWhiteBack,
                    ivauto,
                    ivcloudy,
                    ivLlGrid,
                    ivluorescent,
                    ivTimer3s,
                    ivTimer9s,
                    ivTimerClose,
                    llAllFeature1,
                    llGrid,
                    llTimerClick,
                    llWhiteBalance,
                    menu3, menu4, menuAuto, menuAw, menuCloudy, menuDaylight, menuFilter, menuFlash,
                    menuFluorescent, menuGrid, menuHdr, menuImage, menuIncandescent, menuOff, menuPhi,
                    menuRatio, menuSetting, menuTime,
                    menuTimer3s, menuTimer5s, menuTimer9s, menuTimerClose,
                    menuVignetti,
                    rlFilter, rlFlash, rlGrid, rlHdr, rlQR, rlRatio, rlSetting, rlTime, rlTouch,
                    rlappSetting, rlVignetti,
                    settingFeature,
                    swTouch,
                    tvGridShot,
                    tvHdr
            );
        }
        // id still holds the last value assigned, the lookup that came back null. getResourceName
        // returns the full package:type/entry form, so if only iv_daylight is missing the message
        // ends with :id/iv_daylight; for an id with no resource entry it throws
        // Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here rather than returning null means a caller never receives a binding with
        // some fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
