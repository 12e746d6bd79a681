package com.google.android.gms.ads;

/* Stand-in for Google Mobile Ads AdRequest: an ad request with no targeting. */
public class AdRequest {
    // The SDK's error code for a request that was served no ad.
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
