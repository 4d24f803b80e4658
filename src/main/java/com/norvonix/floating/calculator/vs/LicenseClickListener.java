/*
 * Any click passes the settings activity given to the constructor to the static showNotices of
 * that activity's class; the clicked view itself is never read.
 */
package com.norvonix.floating.calculator.vs;

import android.view.View;

/** The settings screen's licence row: the open-source notices. */
public class LicenseClickListener implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity activity;

    public LicenseClickListener(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Admob_Native_Admob_Intersital_SettingsActivity.showNotices(activity);
    }
}
