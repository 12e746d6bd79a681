/*
 * Holds the fields of a WiFi QR payload as a ZXing ParsedResult of type WIFI and joins them into
 * display text.
 */
package barcode.vin;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public final class WifiQrResult extends ParsedResult {

    public final String password;
    public final String ssid;
    public final String encryption;
    public final boolean hidden;

    public WifiQrResult(String ssid, String type, String password, boolean hidden) {
        super(ParsedResultType.WIFI);
        this.encryption = type;
        this.ssid = ssid;
        this.password = password;
        this.hidden = hidden;
    }

    @Override
    public String getDisplayResult() {
        // Entries are added in the order encryption, SSID, password, hidden flag; maybeAppend
        // skips null or empty values and puts newlines between entries, so the "true" or "false"
        // flag is always present.
        StringBuilder result = new StringBuilder(80);
        maybeAppend(encryption, result);
        maybeAppend(ssid, result);
        maybeAppend(password, result);
        maybeAppend(Boolean.toString(hidden), result);
        return result.toString();
    }

}
