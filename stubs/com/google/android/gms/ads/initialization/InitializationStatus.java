package com.google.android.gms.ads.initialization;

import java.util.Map;

/* Stand-in for Google Mobile Ads InitializationStatus: the state of each mediation adapter (none here). */
public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
