package com.google.android.ump;

/* Stand-in for Google UMP ConsentForm: only its dismissal listener, as the form is never shown here. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
