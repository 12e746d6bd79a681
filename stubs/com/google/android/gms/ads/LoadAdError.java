package com.google.android.gms.ads;

/* Stand-in for Google Mobile Ads LoadAdError. Every load here ends with noFill(). */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }

    // The error the SDK reports when the request was served no ad.
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
    }
}
