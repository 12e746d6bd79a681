package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Ad click and revenue events for analytics, and the colour palette (hex strings) of the colour
 * pickers.
 */
public final class AdAnalytics {
    private static final String[] COLORS = {
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
            "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107",
            "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B", "#FFCDD2", "#C8E6C9", "#BBDEFB"
    };

    private AdAnalytics() {
    }

    public static void logAdClick(Context context, String adUnitId) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        FirebaseAnalytics.getInstance(context).logEvent("ad_click", bundle);
    }

    /**
     * Logs one paid event; the value comes in micros of the given currency.
     */
    public static void logAdRevenue(Context context, AdValue adValue, String adUnitId, String adapter) {
        if (context == null || adValue == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        bundle.putString("ad_source", adapter);
        bundle.putDouble("value", adValue.getValueMicros() / 1000000.0);
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putInt("precision", adValue.getPrecisionType());
        FirebaseAnalytics.getInstance(context).logEvent("ad_impression_revenue", bundle);
    }

    public static ArrayList getColorList() {
        return new ArrayList(Arrays.asList(COLORS));
    }

    public static ArrayList colorCodes() {
        return new ArrayList(Arrays.asList(COLORS));
    }
}
