/*
 * Any click hands the settings activity given to the constructor to the static launchPrivacyPolicy
 * of that activity's class; the clicked view is ignored.
 */
package com.norvonix.floating.calculator.vs;

import android.view.View;

/** The settings screen's privacy row: the privacy policy. */
public class PrivacyClickListener implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity activity;

    public PrivacyClickListener(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Admob_Native_Admob_Intersital_SettingsActivity.launchPrivacyPolicy(activity);
    }
}
