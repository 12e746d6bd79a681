/*
 * Checks ScanResultActivity for several scan formats. open builds it from an intent with the
 * format, the raw result and numbered fields under the same extra names the scanner uses, then
 * moves the clock on so the first tap counts. readable finds the nearest plain background colour
 * and requires a contrast of at least 4.5. The tests tap action cards and check the started
 * intent, the clipboard or the saved Wi-Fi network.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ScanResultActivityTest {

    static ScanResultActivity open(String format, String result, String... fields) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class)
                .putExtra("SCAN_FORMATE", format).putExtra("SCAN_RESULT", result);
        // Extra fields go to SCAN_RESULT1, SCAN_RESULT2 and so on in argument order, so the Wi-Fi
        // call below passes type, network and password in the scanner's order.
        for (int i = 0; i < fields.length; i++) intent.putExtra("SCAN_RESULT" + (i + 1), fields[i]);
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
        // The action cards ignore clicks within 800 ms of the last one (and of boot).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        return activity;
    }

    /** Whether a text stands out from the plain colour nearest behind it. */
    static boolean readable(TextView text) {
        View behind = text;
        while (!(behind.getBackground() instanceof ColorDrawable)) behind = (View) behind.getParent();
        // 4.5 to 1 is the WCAG AA minimum for normal text; calculateContrast needs an opaque
        // background colour.
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), ((ColorDrawable) behind.getBackground()).getColor()) >= 4.5;
    }

    @Test
    public void openOnAWebLinkViewsItOverHttp() {
        ScanResultActivity activity = open("URI", "example.com/a");
        for (TextView text : new TextView[]{activity.resultText, activity.formatText, activity.timeText, activity.actionText1}) assertTrue(readable(text));
        activity.actionCard1.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.com/a", view.getDataString());
        // A second tap at once is dropped.
        activity.actionCard1.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachTypeActsOnItsValue() {
        ScanResultActivity text = open("TEXT", "hello there");
        // For plain text, card 2 copies the value to the clipboard.
        text.actionCard2.performClick();
        ClipboardManager clipboard = (ClipboardManager) text.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ScanResultActivity phone = open("TEL", "+15550100");
        // For a phone number, card 1 opens the dialer with a tel: URI, not a direct call.
        phone.actionCard1.performClick();
        Intent dial = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());

        ScanResultActivity wifi = open("WIFI", "WIFI:S:HomeNet;T:WPA;P:secret;;", "WPA", "HomeNet", "secret");
        // The result text lists network, password and type in that order; card 1 saves a network
        // whose SSID is wrapped in quotes, as WifiConfiguration expects for a plain name.
        assertEquals("Network: HomeNet\nPassword: secret\nType: WPA", wifi.resultText.getText().toString());
        wifi.actionCard1.performClick();
        WifiManager wifiManager = (WifiManager) wifi.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        assertEquals("\"HomeNet\"", wifiManager.getConfiguredNetworks().get(0).SSID);
    }
}
