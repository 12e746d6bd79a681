package com.google.android.gms.ads;

import java.util.List;

/* Stand-in for Google Mobile Ads RequestConfiguration: global settings for ad requests (the test devices). */
public class RequestConfiguration {
    RequestConfiguration(Builder builder) {
    }

    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
