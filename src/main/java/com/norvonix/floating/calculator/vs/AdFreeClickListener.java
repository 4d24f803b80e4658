/*
 * Any click calls showPurchaseDialog on the settings activity given at construction, passing that
 * same activity as its argument; the clicked view is ignored.
 */
package com.norvonix.floating.calculator.vs;

import android.view.View;

/** The settings screen's ad-free row: the purchase dialog. */
public class AdFreeClickListener implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity activity;

    public AdFreeClickListener(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPurchaseDialog(activity);
    }
}
