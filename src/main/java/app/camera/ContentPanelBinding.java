package app.camera;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds direct references to the views of one panel. It does not create or inflate them. Every
 * field is final and assigned exactly once, so the set of views is fixed for the life of the
 * binding.
 */
public final class ContentPanelBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout headerPanel;
    @NonNull
    public final RelativeLayout footerPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout buttonRow;
    /**
     * The optionItem fields run from 1 to 22 with no gaps. Each number matches that field's
     * position in the constructor's block of RelativeLayout parameters, not any position on
     * screen.
     */
    @NonNull
    public final RelativeLayout optionItem1;
    @NonNull
    public final RelativeLayout optionItem2;
    @NonNull
    public final RelativeLayout optionItem3;
    @NonNull
    public final RelativeLayout optionItem4;
    @NonNull
    public final RelativeLayout optionItem5;
    @NonNull
    public final RelativeLayout optionItem6;
    @NonNull
    public final RelativeLayout optionItem7;
    @NonNull
    public final RelativeLayout optionItem8;
    @NonNull
    public final RelativeLayout optionItem9;
    @NonNull
    public final RelativeLayout optionItem10;
    @NonNull
    public final RelativeLayout optionItem11;
    @NonNull
    public final RelativeLayout optionItem12;
    @NonNull
    public final RelativeLayout optionItem13;
    @NonNull
    public final RelativeLayout optionItem14;
    @NonNull
    public final RelativeLayout optionItem15;
    @NonNull
    public final RelativeLayout optionItem16;
    @NonNull
    public final RelativeLayout optionItem17;
    @NonNull
    public final RelativeLayout optionItem18;
    @NonNull
    public final RelativeLayout optionItem19;
    @NonNull
    public final RelativeLayout optionItem20;
    @NonNull
    public final RelativeLayout optionItem21;
    @NonNull
    public final RelativeLayout optionItem22;
    /**
     * The switchItem fields run from 1 to 12. Like the option items, their numbers match their
     * order in the constructor's parameter list.
     */
    @NonNull
    public final SwitchCompat switchItem1;
    @NonNull
    public final SwitchCompat switchItem2;
    @NonNull
    public final SwitchCompat switchItem3;
    @NonNull
    public final SwitchCompat switchItem4;
    @NonNull
    public final SwitchCompat switchItem5;
    @NonNull
    public final SwitchCompat switchItem6;
    @NonNull
    public final SwitchCompat switchItem7;
    @NonNull
    public final SwitchCompat switchItem8;
    @NonNull
    public final SwitchCompat switchItem9;
    @NonNull
    public final SwitchCompat switchItem10;
    @NonNull
    public final SwitchCompat switchItem11;
    @NonNull
    public final SwitchCompat switchItem12;
    /**
     * The labelText fields run from 1 to 6.
     */
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final TextView labelText4;
    @NonNull
    public final TextView labelText5;
    @NonNull
    public final TextView labelText6;
    /**
     * The divider fields run from 1 to 19. They are typed only as View, so any view kind is
     * accepted here.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;
    @NonNull
    public final View divider8;
    @NonNull
    public final View divider9;
    @NonNull
    public final View divider10;
    @NonNull
    public final View divider11;
    @NonNull
    public final View divider12;
    @NonNull
    public final View divider13;
    @NonNull
    public final View divider14;
    @NonNull
    public final View divider15;
    @NonNull
    public final View divider16;
    @NonNull
    public final View divider17;
    @NonNull
    public final View divider18;
    @NonNull
    public final View divider19;

    /**
     * The settings screen's listeners name some views by the letters of their layout order (B to
     * M the switches swCountDown to swWatermark, N tvDateSelect, S tvTimeselect, T view1, V view2)
     * or by what they show (dateFormatText, timerText for the interval, photoCountText,
     * photoSizeText, savePathText, timeFormatText). These fields hold the same views.
     */
    public final SwitchCompat B;
    public final SwitchCompat C;
    public final SwitchCompat D;
    public final SwitchCompat E;
    public final SwitchCompat F;
    public final SwitchCompat G;
    public final SwitchCompat H;
    public final SwitchCompat I;
    public final SwitchCompat J;
    public final SwitchCompat K;
    public final SwitchCompat L;
    public final SwitchCompat M;
    public final TextView N;
    public final TextView S;
    public final View T;
    public final View V;
    public final TextView dateFormatText;
    public final TextView timerText;
    public final TextView photoCountText;
    public final TextView photoSizeText;
    public final TextView savePathText;
    public final TextView timeFormatText;


    public ContentPanelBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull RelativeLayout headerPanel,
                               @NonNull RelativeLayout footerPanel,
                               @NonNull TextView titleText,
                               @NonNull LinearLayout buttonRow,
                               @NonNull RelativeLayout optionItem1,
                               @NonNull RelativeLayout optionItem2,
                               @NonNull RelativeLayout optionItem3,
                               @NonNull RelativeLayout optionItem4,
                               @NonNull RelativeLayout optionItem5,
                               @NonNull RelativeLayout optionItem6,
                               @NonNull RelativeLayout optionItem7,
                               @NonNull RelativeLayout optionItem8,
                               @NonNull RelativeLayout optionItem9,
                               @NonNull RelativeLayout optionItem10,
                               @NonNull RelativeLayout optionItem11,
                               @NonNull RelativeLayout optionItem12,
                               @NonNull RelativeLayout optionItem13,
                               @NonNull RelativeLayout optionItem14,
                               @NonNull RelativeLayout optionItem15,
                               @NonNull RelativeLayout optionItem16,
                               @NonNull RelativeLayout optionItem17,
                               @NonNull RelativeLayout optionItem18,
                               @NonNull RelativeLayout optionItem19,
                               @NonNull RelativeLayout optionItem20,
                               @NonNull RelativeLayout optionItem21,
                               @NonNull RelativeLayout optionItem22,
                               @NonNull SwitchCompat switchItem1,
                               @NonNull SwitchCompat switchItem2,
                               @NonNull SwitchCompat switchItem3,
                               @NonNull SwitchCompat switchItem4,
                               @NonNull SwitchCompat switchItem5,
                               @NonNull SwitchCompat switchItem6,
                               @NonNull SwitchCompat switchItem7,
                               @NonNull SwitchCompat switchItem8,
                               @NonNull SwitchCompat switchItem9,
                               @NonNull SwitchCompat switchItem10,
                               @NonNull SwitchCompat switchItem11,
                               @NonNull SwitchCompat switchItem12,
                               @NonNull TextView labelText1,
                               @NonNull TextView labelText2,
                               @NonNull TextView labelText3,
                               @NonNull TextView labelText4,
                               @NonNull TextView labelText5,
                               @NonNull TextView labelText6,
                               @NonNull View divider1,
                               @NonNull View divider2,
                               @NonNull View divider3,
                               @NonNull View divider4,
                               @NonNull View divider5,
                               @NonNull View divider6,
                               @NonNull View divider7,
                               @NonNull View divider8,
                               @NonNull View divider9,
                               @NonNull View divider10,
                               @NonNull View divider11,
                               @NonNull View divider12,
                               @NonNull View divider13,
                               @NonNull View divider14,
                               @NonNull View divider15,
                               @NonNull View divider16,
                               @NonNull View divider17,
                               @NonNull View divider18,
                               @NonNull View divider19) {
        // These are plain assignments with no side effects, so their order does not matter. Each
        // parameter must still go to the field of the same name.
        this.rootLayout = rootLayout;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
        this.optionItem1 = optionItem1;
        this.optionItem2 = optionItem2;
        this.optionItem3 = optionItem3;
        this.optionItem4 = optionItem4;
        this.optionItem5 = optionItem5;
        this.optionItem6 = optionItem6;
        this.optionItem7 = optionItem7;
        this.optionItem8 = optionItem8;
        this.optionItem9 = optionItem9;
        this.optionItem10 = optionItem10;
        this.optionItem11 = optionItem11;
        this.optionItem12 = optionItem12;
        this.optionItem13 = optionItem13;
        this.optionItem14 = optionItem14;
        this.optionItem15 = optionItem15;
        this.optionItem16 = optionItem16;
        this.optionItem17 = optionItem17;
        this.optionItem18 = optionItem18;
        this.optionItem19 = optionItem19;
        this.optionItem20 = optionItem20;
        this.optionItem21 = optionItem21;
        this.optionItem22 = optionItem22;
        this.switchItem1 = switchItem1;
        this.switchItem2 = switchItem2;
        this.switchItem3 = switchItem3;
        this.switchItem4 = switchItem4;
        this.switchItem5 = switchItem5;
        this.switchItem6 = switchItem6;
        this.switchItem7 = switchItem7;
        this.switchItem8 = switchItem8;
        this.switchItem9 = switchItem9;
        this.switchItem10 = switchItem10;
        this.switchItem11 = switchItem11;
        this.switchItem12 = switchItem12;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider14 = divider14;
        this.divider15 = divider15;
        this.divider16 = divider16;
        this.divider17 = divider17;
        this.divider18 = divider18;
        this.divider19 = divider19;
        this.B = switchItem1;
        this.C = switchItem2;
        this.D = switchItem3;
        this.E = switchItem4;
        this.F = switchItem5;
        this.G = switchItem6;
        this.H = switchItem7;
        this.I = switchItem8;
        this.J = switchItem9;
        this.K = switchItem10;
        this.L = switchItem11;
        this.M = switchItem12;
        this.N = labelText1;
        this.S = labelText6;
        this.T = divider1;
        this.V = divider3;
        this.dateFormatText = labelText1;
        this.timerText = labelText2;
        this.photoCountText = labelText3;
        this.photoSizeText = labelText4;
        this.savePathText = labelText5;
        this.timeFormatText = labelText6;
    }
}
