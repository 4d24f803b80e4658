/*
 * Only a result whose a field equals pn.OK has an effect: REMOVE_ADS goes to bq as true, then the
 * stored settings activity is passed to hideAdsFromActivity; any other code does nothing.
 */
package com.norvonix.floating.calculator.vs;

import o.bq;
import o.hn;
import o.pn;

/** The settings screen's acknowledge listener: an acknowledged purchase removes the ads. */
public class SettingsAcknowledgeListener implements hn {
    public final Admob_Native_Admob_Intersital_SettingsActivity activity;

    public SettingsAcknowledgeListener(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(pn billingResult) {
        if (billingResult.a == pn.OK) {
            bq.a().b("REMOVE_ADS", true);
            Admob_Native_Admob_Intersital_SettingsActivity.hideAdsFromActivity(activity);
        }
    }
}
