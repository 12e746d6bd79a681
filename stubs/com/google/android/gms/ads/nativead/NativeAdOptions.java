package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/* Stand-in for Google Mobile Ads NativeAdOptions. */
public final class NativeAdOptions {
    NativeAdOptions(Builder builder) {
    }

    public static final class Builder {
        /**
         * Drops the options, which the SDK's builder keeps.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
