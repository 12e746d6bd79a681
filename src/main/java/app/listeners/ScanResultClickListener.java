/*
 * Handles taps on the scan result screen's buttons by an action code. Code 0 closes the screen, 1
 * runs the primary action for the scanned type, and 2, 3 and any other code run the secondary
 * actions. Every code except 0 is debounced through the activity's shared lastClickTime, so a tap
 * within 800 ms of the last accepted one is ignored. The handlers read resultType and the parsed
 * fields scanResult, primaryValue, secondaryValue and tertiaryValue from the activity, then pass
 * them to intents or activity helpers. What each field holds depends on the type; for WIFI, the
 * second and third values feed the connect call and two copy buttons.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.activity.ScanResultActivity;

public final class ScanResultClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 select fixed buttons; any larger or negative code behaves as the fourth button.
     */
    public final int action;
    public final ScanResultActivity activity;

    public ScanResultClickListener(ScanResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ScanResultActivity act = this.activity;
        switch (action) {
            case 0:
                // Closes without the debounce check, so repeated taps all reach finish.
                act.finish();
                return;
            case 1:
                // Primary action, chosen by the type of the scanned result
                if (SystemClock.elapsedRealtime() - act.lastClickTime >= 800L) {
                    act.lastClickTime = SystemClock.elapsedRealtime();
                    if (act.resultType.equals("TEXT")) {
                        act.searchWeb(act.scanResult);
                    }
                    if (act.resultType.equals("URI")) {
                        String text = act.scanResult;
                        // A failure to open the link shows a short message to the user.
                        try {
                            String url = !text.startsWith("http://") && !text.startsWith("https://")
                                    ? "http://".concat(text) : text;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            act.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(act, "No app found to open this link", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (act.resultType.equals("EMAIL_ADDRESS")) {
                        String address = act.primaryValue;
                        String subject = act.secondaryValue;
                        String body = act.tertiaryValue;
                        // SENDTO with a bare mailto URI limits the choice to mail apps; the
                        // address goes in as a one-element recipient array.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        intent.putExtra(Intent.EXTRA_TEXT, body);
                        act.startActivity(Intent.createChooser(intent, "Email via..."));
                    }
                    if (act.resultType.equals("TEL")) {
                        act.dialNumber(act.scanResult);
                    }
                    if (act.resultType.equals("SMS")) {
                        String number = act.primaryValue;
                        String message = act.secondaryValue;
                        // The number travels in the smsto URI and the text in the sms_body extra.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
                        intent.putExtra("sms_body", message);
                        act.startActivity(intent);
                    }
                    if (act.resultType.equals("WIFI")) {
                        try {
                            // Any exception from connecting is caught, so a failed connect ends
                            // the tap without further action.
                            act.connectWifi(act.secondaryValue, act.tertiaryValue);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    if (act.resultType.equals("ADDRESSBOOK")) {
                        String name = act.primaryValue;
                        String phone = act.secondaryValue;
                        String email = act.tertiaryValue;
                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType("vnd.android.cursor.dir/raw_contact");
                        intent.putExtra("name", name).putExtra("phone", phone).putExtra("email", email);
                        // Contact inserts use request code 1, so their results return to the
                        // activity's onActivityResult under that code.
                        act.startActivityForResult(intent, 1);
                    }
                    // Fallback that searches the web for any type outside the eight listed.
                    // PRODUCT is listed but has no branch above, so its primary button does
                    // nothing.
                    if (!act.resultType.equals("TEXT") && !act.resultType.equals("URI") && !act.resultType.equals("TEL")
                            && !act.resultType.equals("WIFI") && !act.resultType.equals("SMS")
                            && !act.resultType.equals("EMAIL_ADDRESS") && !act.resultType.equals("ADDRESSBOOK")
                            && !act.resultType.equals("PRODUCT")) {
                        act.searchWeb(act.scanResult);
                    }
                }
                return;
            case 2:
                if (SystemClock.elapsedRealtime() - act.lastClickTime >= 800L) {
                    act.lastClickTime = SystemClock.elapsedRealtime();
                    // The Share check reads the button label, not the type, so the type branch
                    // below can also run on a Share-labelled button; a TEXT result would be shared
                    // and then copied.
                    if (act.secondActionText.getText().equals("Share")) {
                        act.shareText(act.scanResult);
                    }
                    if (act.resultType.equals("TEL")) {
                        String phone = act.scanResult;
                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType("vnd.android.cursor.dir/raw_contact");
                        intent.putExtra("phone", phone);
                        act.startActivityForResult(intent, 1);
                    }
                    if (act.resultType.equals("EMAIL_ADDRESS")) {
                        String email = act.primaryValue;
                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType("vnd.android.cursor.dir/raw_contact");
                        intent.putExtra("email", email);
                        act.startActivityForResult(intent, 1);
                    }
                    if (act.resultType.equals("WIFI")) {
                        // For WIFI, the second button copies secondaryValue and the third copies
                        // tertiaryValue, the same two values passed to connectWifi.
                        ScanResultActivity.copyToClipboard(act, act.secondaryValue);
                    }
                    if (act.resultType.equals("PRODUCT")) {
                        act.searchWeb(act.scanResult);
                    }
                    if (act.resultType.equals("SMS")) {
                        String phone = act.primaryValue;
                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType("vnd.android.cursor.dir/raw_contact");
                        intent.putExtra("phone", phone);
                        act.startActivityForResult(intent, 1);
                    }
                    if (act.resultType.equals("TEXT")) {
                        ScanResultActivity.copyToClipboard(act, act.scanResult);
                    }
                    if (act.resultType.equals("URI")) {
                        ScanResultActivity.copyToClipboard(act, act.scanResult);
                    }
                    if (act.resultType.equals("ADDRESSBOOK")) {
                        act.dialNumber(act.secondaryValue);
                    }
                }
                return;
            case 3:
                if (SystemClock.elapsedRealtime() - act.lastClickTime >= 800L) {
                    act.lastClickTime = SystemClock.elapsedRealtime();
                    if (act.thirdActionText.getText().equals("Share")) {
                        act.shareText(act.scanResult);
                    }
                    if (act.resultType.equals("WIFI")) {
                        ScanResultActivity.copyToClipboard(act, act.tertiaryValue);
                    }
                }
                return;
            default:
                if (SystemClock.elapsedRealtime() - act.lastClickTime >= 800L) {
                    act.lastClickTime = SystemClock.elapsedRealtime();
                    if (act.fourthActionText.getText().equals("Share")) {
                        act.shareText(act.scanResult);
                    }
                    // For WIFI, the raw scanResult is shared whatever the button's label reads.
                    if (act.resultType.equals("WIFI")) {
                        act.shareText(act.scanResult);
                    }
                }
                return;
        }
    }
}
