/*
 * Shows one scan result passed in through intent extras and offers up to four actions for it, plus
 * helper methods that carry out those actions. onCreate first shows or loads a native ad when a
 * network is available. It then binds the views, wires the four action cards and the back button
 * to ScanResultClickListener, and copies the extras into fields. Last, it fills the format label,
 * result text, icons and action labels according to the SCAN_FORMATE value. The listener gets this
 * activity, so the fields it reads are only filled once onCreate has finished. copyToClipboard,
 * connectWifi, dialNumber, shareText and searchWeb each do one thing and keep no state between
 * calls.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

import app.listeners.ScanResultClickListener;
import app.listeners.ExitAdCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads2.AdManager;

import app.helpers.FileNameUtils;

public class ScanResultActivity extends AppCompatActivity {
    /**
     * An ICON extra equal to this value leaves the result image as the layout set it. A missing
     * ICON extra defaults to 1, which is not NO_ICON, so it still reaches setImageResource.
     */
    public static final int NO_ICON = 0;

    public ImageView resultImage;
    public String scanResult;
    public TextView resultText;
    public TextView formatText;
    public TextView timeText;
    public long lastClickTime = 0;
    public ImageView actionIcon1, actionIcon2, actionIcon3, actionIcon4;
    public TextView actionText1, actionText2, actionText3, actionText4;
    public LinearLayout actionRow3, actionRow4;
    public CardView actionCard1, actionCard2, actionCard3, actionCard4;
    /**
     * type, networkName and password hold SCAN_RESULT1 to SCAN_RESULT3. For WIFI they form the
     * result text, and connectWifi reads type to detect an open network.
     */
    public String scanFormat, type, networkName, password;
    public ImageView backButton;
    /**
     * The action buttons' listener reads the result under these names: resultType is scanFormat,
     * primaryValue to tertiaryValue are SCAN_RESULT1 to SCAN_RESULT3, and secondActionText to
     * fourthActionText the labels actionText2 to actionText4.
     */
    public String resultType, primaryValue, secondaryValue, tertiaryValue;
    public TextView secondActionText, thirdActionText, fourthActionText;

    /**
     * Static, and takes the activity explicitly so that code outside this class can call it. It
     * replaces the primary clip with a plain-text clip labelled "label", then confirms with a long
     * toast.
     */
    public static void copyToClipboard(ScanResultActivity activity, String text) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", text));
        Toast.makeText(activity, "Text Copied", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        NativeAdView destinyNativeAds = findViewById(R.id.destinyNativeAds);
        FrameLayout relative_bottom1 = findViewById(R.id.relative_bottom1);
        // With a network, the ad container is shown and filled. A native ad already cached in
        // AdManager is shown directly; otherwise one is loaded with an ExitAdCallback tagged 6.
        // Without a network the container is removed from the layout.
        if (AdManager.isNetworkAvailable(this)){
            relative_bottom1.setVisibility(View.VISIBLE);
            NativeAd nativeAd = AdManager.nativeAd;
            if (nativeAd == null) {
                destinyNativeAds.loadAd(this, new ExitAdCallback(ScanResultActivity.this, 6));
            } else {
                destinyNativeAds.showNativeAd(ScanResultActivity.this, nativeAd);
            }
        }else {
            relative_bottom1.setVisibility(View.GONE);
        }

        resultText = findViewById(R.id.scan_result_TV);
        formatText = findViewById(R.id.scan_result_formate_TV);
        timeText = findViewById(R.id.scan_result_time_TV);
        resultImage = findViewById(R.id.scan_result_image);
        actionCard1 = findViewById(R.id.image1);
        actionCard2 = findViewById(R.id.image2);
        actionCard3 = findViewById(R.id.image3);
        actionCard4 = findViewById(R.id.image4);
        // A TextView with marquee ellipsizing only scrolls while it is selected, so long dates,
        // formats and labels can scroll instead of being cut.
        timeText.setSelected(true);
        formatText.setSelected(true);

        actionIcon1 = findViewById(R.id.image11);
        actionIcon2 = findViewById(R.id.image22);
        actionIcon3 = findViewById(R.id.image33);
        actionIcon4 = findViewById(R.id.image44);
        LinearLayout actionRow1 = findViewById(R.id.l1);
        LinearLayout actionRow2 = findViewById(R.id.l2);
        actionRow3 = findViewById(R.id.l3);
        actionRow4 = findViewById(R.id.l4);
        actionText1 = findViewById(R.id.t1);
        actionText2 = findViewById(R.id.t2);
        actionText3 = findViewById(R.id.t3);
        actionText4 = findViewById(R.id.t4);
        actionText1.setSelected(true);
        actionText2.setSelected(true);
        actionText3.setSelected(true);
        actionText4.setSelected(true);


        backButton = findViewById(R.id.backImg);
        // Cards pass indices 1 to 4 and the back button passes 0, so the shared listener class can
        // tell which one was tapped.
        actionCard1.setOnClickListener(new ScanResultClickListener(ScanResultActivity.this, 1));
        actionCard2.setOnClickListener(new ScanResultClickListener(ScanResultActivity.this, 2));
        actionCard3.setOnClickListener(new ScanResultClickListener(ScanResultActivity.this, 3));
        actionCard4.setOnClickListener(new ScanResultClickListener(ScanResultActivity.this, 4));
        backButton.setOnClickListener(new ScanResultClickListener(ScanResultActivity.this, 0));
        // SCAN_FORMATE must be present: with it missing, scanFormat is null and the first equals
        // call below throws a NullPointerException.
        Intent startingIntent = getIntent();
        scanResult = startingIntent.getStringExtra("SCAN_RESULT");
        type = startingIntent.getStringExtra("SCAN_RESULT1");
        networkName = startingIntent.getStringExtra("SCAN_RESULT2");
        password = startingIntent.getStringExtra("SCAN_RESULT3");
        String dateTime = startingIntent.getStringExtra("DATE");
        scanFormat = startingIntent.getStringExtra("SCAN_FORMATE");
        // The mirror fields share the same String and TextView references as the originals, so
        // both names always read the same values.
        resultType = scanFormat;
        primaryValue = type;
        secondaryValue = networkName;
        tertiaryValue = password;
        secondActionText = actionText2;
        thirdActionText = actionText3;
        fourthActionText = actionText4;
        int formatID = startingIntent.getIntExtra("ICON", 1);
        if (formatID != NO_ICON) {
            try {
                resultImage.setImageResource(formatID);
            } catch (Exception e) {
                resultImage.setImageResource(R.drawable.we_link);
            }
        }
        // timeText shows the moment this screen was created, formatted as two-digit day, short
        // month name, four-digit year and 12-hour time with an AM/PM marker.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        Date resultdate = new Date();
        String strDate = sdf.format(resultdate);
        timeText.setText(strDate);
        // Formats are matched by exact, case-sensitive string comparison. Every branch sets the
        // format label, the result text, the icons and the labels. Formats with three actions hide
        // card 4 together with its row and its label.
        if (scanFormat.equals("TEXT")) {
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.text, formatText);
            resultText.setText(scanResult);
            actionIcon1.setBackgroundResource(R.drawable.btn_open_in_web);
            actionIcon2.setBackgroundResource(R.drawable.btn_copy);
            actionIcon3.setBackgroundResource(R.drawable.btn_share);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.web_search, actionText1);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.copy_text, actionText2);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.share, actionText3);
            actionCard4.setVisibility(View.GONE);
            actionRow4.setVisibility(View.GONE);
            actionText4.setVisibility(View.GONE);
        } else if (scanFormat.equals("URI")) {
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.web_link, formatText);
            resultText.setText(scanResult);
            actionIcon1.setBackgroundResource(R.drawable.btn_open_in_web);
            actionIcon2.setBackgroundResource(R.drawable.btn_copy);
            actionIcon3.setBackgroundResource(R.drawable.btn_share);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.open, actionText1);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.copy_link, actionText2);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.share, actionText3);
            actionCard4.setVisibility(View.GONE);
            actionRow4.setVisibility(View.GONE);
            actionText4.setVisibility(View.GONE);
        } else if (scanFormat.equals("EMAIL_ADDRESS")) {
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.email, formatText);
            resultText.setText(scanResult);
            actionIcon1.setBackgroundResource(R.drawable.icon_email);
            actionIcon2.setBackgroundResource(R.drawable.icon_contact);
            actionIcon3.setBackgroundResource(R.drawable.btn_share);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.send_email, actionText1);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.add_contact, actionText2);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.share, actionText3);
            actionCard4.setVisibility(View.GONE);
            actionRow4.setVisibility(View.GONE);
            actionText4.setVisibility(View.GONE);
        } else if (scanFormat.equals("TEL")) {
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.phone, formatText);
            resultText.setText(scanResult);
            actionIcon1.setBackgroundResource(R.drawable.icon_phone);
            actionIcon2.setBackgroundResource(R.drawable.icon_contact);
            actionIcon3.setBackgroundResource(R.drawable.btn_share);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.call, actionText1);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.add_contact, actionText2);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.share, actionText3);
            actionCard4.setVisibility(View.GONE);
            actionRow4.setVisibility(View.GONE);
            actionText4.setVisibility(View.GONE);
        } else if (scanFormat.equals("SMS")) {
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.sms, formatText);
            resultText.setText(scanResult);
            actionIcon1.setBackgroundResource(R.drawable.icon_sms);
            actionIcon2.setBackgroundResource(R.drawable.icon_contact);
            actionIcon3.setBackgroundResource(R.drawable.btn_share);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.send_sms, actionText1);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.add_contact, actionText2);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.share, actionText3);
            actionCard4.setVisibility(View.GONE);
            actionRow4.setVisibility(View.GONE);
            actionText4.setVisibility(View.GONE);
        } else if (scanFormat.equals("WIFI")) {
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.wifi, formatText);
            // WIFI is the only format that builds its text from the three extra fields instead of
            // SCAN_RESULT. A missing one appears as "null", through string concatenation. All four
            // actions stay visible here, so slot 4 carries Share.
            resultText.setText("Network: " + networkName + "\nPassword: " + password + "\nType: " + type);

            actionIcon1.setBackgroundResource(R.drawable.icon_wifi);
            actionIcon2.setBackgroundResource(R.drawable.btn_copy);
            actionIcon3.setBackgroundResource(R.drawable.btn_copy);
            actionIcon4.setBackgroundResource(R.drawable.btn_share);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.connect, actionText1);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.copy_name, actionText2);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.copy_pass, actionText3);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.share, actionText4);
        } else if (scanFormat.equals("ADDRESSBOOK")) {
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.contact, formatText);
            resultText.setText(scanResult);
            actionIcon1.setBackgroundResource(R.drawable.icon_contact);
            actionIcon2.setBackgroundResource(R.drawable.icon_phone);
            actionIcon3.setBackgroundResource(R.drawable.btn_share);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.add_contact, actionText1);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.call, actionText2);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.share, actionText3);
            actionCard4.setVisibility(View.GONE);
            actionText4.setVisibility(View.GONE);
            actionRow4.setVisibility(View.GONE);
        } else if (scanFormat.equals("PRODUCT")) {
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.product, formatText);
            resultText.setText(scanResult);
            actionIcon1.setBackgroundResource(R.drawable.icon_barcode);
            actionIcon2.setBackgroundResource(R.drawable.icon_barcode);
            actionIcon3.setBackgroundResource(R.drawable.btn_share);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.product_search, actionText1);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.web_search, actionText2);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.share, actionText3);
            // Only two actions remain visible for a product. Slot 3 is still given an icon and a
            // label, but its card, text and row are all hidden.
            actionCard3.setVisibility(View.GONE);
            actionCard4.setVisibility(View.GONE);
            actionText3.setVisibility(View.GONE);
            actionText4.setVisibility(View.GONE);
            actionRow3.setVisibility(View.GONE);
            actionRow4.setVisibility(View.GONE);
        } else if (!scanFormat.equals("TEXT") && !scanFormat.equals("URI")
                && !scanFormat.equals("TEL") && !scanFormat.equals("WIFI")
                && !scanFormat.equals("SMS") && !scanFormat.equals("EMAIL_ADDRESS")
                && !scanFormat.equals("ADDRESSBOOK") && !scanFormat.equals("PRODUCT")) {
            formatText.setText(scanFormat);
            resultText.setText(scanResult);
            actionIcon1.setBackgroundResource(R.drawable.icon_barcode);
            actionIcon2.setBackgroundResource(R.drawable.btn_share);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.web_search, actionText1);
            FileNameUtils.setStringText(ScanResultActivity.this, R.string.share, actionText2);

            actionCard3.setVisibility(View.GONE);
            actionCard4.setVisibility(View.GONE);
            actionText3.setVisibility(View.GONE);
            actionText4.setVisibility(View.GONE);
            actionRow3.setVisibility(View.GONE);
            actionRow4.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the SSID in double quotes, as WifiConfiguration expects for a text SSID; MyNet becomes
     * "MyNet" with the quotes included. The network is treated as open when the type field is
     * "nopass" in any letter case, or when the password is null or empty. Otherwise the quoted
     * password becomes the pre-shared key. The parameter password hides the field of the same
     * name.
     */
    public final void connectWifi(String ssid, String password) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = String.format("\"%s\"", ssid);
        if ("nopass".equalsIgnoreCase(type) || password == null || password.isEmpty()) {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            wifiConfig.preSharedKey = String.format("\"%s\"", password);
        }
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Steps run in a fixed order: turn Wi-Fi on, add the configuration, drop the current link,
        // enable the new network id with the flag that disables the others, then reconnect.
        // addNetwork returns -1 on failure, and the toast is shown whatever the outcome.
        wifiManager.setWifiEnabled(true);
        int netId = wifiManager.addNetwork(wifiConfig);
        wifiManager.disconnect();
        wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();
        Toast.makeText(this, getResources().getString(R.string.request_to_wifi_connection), Toast.LENGTH_LONG).show();
    }

    public final void dialNumber(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // number is appended to "tel:" as it is, without encoding.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public final void shareText (String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);

        // Wrapping the send intent in a chooser titled "Share via" makes the user pick a target
        // app each time.
        Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
        startActivity(shareIntent);
    }

    public final void searchWeb (String query) {
        try {
            // The query is URL-encoded as UTF-8, so "a b&c" becomes "a+b%26c" and cannot break the
            // q parameter. An encoding error, or no app able to view the URL, ends in the catch
            // block and shows a toast.
            Uri uri = Uri.parse("http://www.google.com/search?q=" + URLEncoder.encode(query, "UTF-8"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            Toast.makeText(this, "No app found to open the search", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
