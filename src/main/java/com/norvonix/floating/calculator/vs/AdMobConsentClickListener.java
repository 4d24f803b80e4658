/*
 * Any click opens EUGeneralClass.showConsentDialog with the stored settings activity as both
 * context and activity, so that screen is recreated once the user answers either way.
 */
package com.norvonix.floating.calculator.vs;

import android.view.View;

/** The settings screen's consent row: the ad consent prompt. */
public class AdMobConsentClickListener implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity activity;

    public AdMobConsentClickListener(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EUGeneralClass.showConsentDialog(activity, activity);
    }
}
