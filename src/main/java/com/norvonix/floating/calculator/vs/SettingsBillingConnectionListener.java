/*
 * Both callbacks only log under the "Billing" tag: a(pn) logs the result's a field and a() logs
 * the disconnection; neither one touches the stored settings activity.
 */
package com.norvonix.floating.calculator.vs;

import android.util.Log;

import o.nn;
import o.pn;

/** The settings screen's billing connection listener. */
public class SettingsBillingConnectionListener implements nn {
    public final Admob_Native_Admob_Intersital_SettingsActivity activity;

    public SettingsBillingConnectionListener(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(pn billingResult) {
        Log.d("Billing", "Setup finished: " + billingResult.a);
    }

    @Override
    public void a() {
        Log.d("Billing", "Service disconnected");
    }
}
