// Stand-in for the User Messaging Platform (not served here with its dependencies). Consent is
// REQUIRED, with a form available, until a form has been shown; showing it records OBTAINED.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    private final ConsentInformation information;

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    /**
     * Shows no UI; the real form's status follows the user's choice.
     */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        information.store.edit().putInt("status", ConsentInformation.ConsentStatus.OBTAINED).commit();
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
