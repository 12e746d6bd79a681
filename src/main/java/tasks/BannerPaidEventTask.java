package tasks;

import android.app.Activity;
import android.content.Intent;

import analytics.AdAnalytics;

import app.ads2.AdCallback;

import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import ads.BannerAdListener;
import callbacks.EditorCallback;

/**
 * Kind 24: after the photo viewer's ad, opens the editor with the photo (a = activity, b = path).
 * Kind 25: after the collage's interstitial, opens the share screen with the saved file (a =
 * activity, b = path, null when the save failed). Kind 26: the splash's consent info is updated;
 * the consent form is shown if required and b (the form's dismiss listener) goes on. Kind 27: a
 * banner's paid event is logged (a = its BannerAdListener, b = the AdView).
 */
public final class BannerPaidEventTask implements AdCallback, ConsentInformation.OnConsentInfoUpdateSuccessListener, OnPaidEventListener {
    public final int kind;
    public final Object a;
    public final Object b;

    public BannerPaidEventTask(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onFinished() {
        switch (kind) {
            case 24: {
                Activity activity = (Activity) a;
                String photoPath = (String) b;
                if (photoPath == null) {
                    return;
                }
                Intent intent = new Intent(activity.getApplicationContext(), HD_PhotoEditorActivity.class);
                intent.putExtra("SELECTED_PHOTOS", photoPath);
                activity.startActivity(intent);
                return;
            }
            case 25: {
                Activity activity = (Activity) a;
                if (b == null) {
                    return;
                }
                Intent intent = new Intent(activity, ShareActivity1.class);
                intent.putExtra("path", (String) b);
                activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        EditorCallback consentHelper = (EditorCallback) a;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) consentHelper.host, (ConsentForm.OnConsentFormDismissedListener) b);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        BannerAdListener listener = (BannerAdListener) a;
        AdView adView = (AdView) b;
        AdAnalytics.logAdRevenue(listener.manager.context, adValue, adView.getAdUnitId(), adView.getResponseInfo().getMediationAdapterClassName());
    }
}
