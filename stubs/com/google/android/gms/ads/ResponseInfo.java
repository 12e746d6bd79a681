package com.google.android.gms.ads;

/* Stand-in for Google Mobile Ads ResponseInfo: which network served a loaded ad (never one here). */
public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
