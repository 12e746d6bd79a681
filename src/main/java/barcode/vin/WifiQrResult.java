package barcode.vin;

import barcode.result.BinarizerBase;

public final class WifiQrResult extends BinarizerBase {

    public final String password;
    public final String ssid;
    public final String encryption;
    public final boolean hidden;

    /**
     * The type argument is stored as encryption.
     */
    public WifiQrResult(String ssid, String type, String password, boolean hidden) {
        super(BarcodeContentType.WIFI, 8);
        this.encryption = type;
        this.ssid = ssid;
        this.password = password;
        this.hidden = hidden;
    }

    /**
     * Writes encryption, SSID, password, then hidden as "true" or "false". This is not the
     * constructor's argument order.
     */
    @Override
    public String getText() {
        StringBuilder result = new StringBuilder(80);
        append(encryption, result);
        append(ssid, result);
        append(password, result);
        append(Boolean.toString(hidden), result);
        return result.toString();
    }

}
