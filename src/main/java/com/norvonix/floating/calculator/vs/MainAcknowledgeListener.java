package com.norvonix.floating.calculator.vs;

import o.bq;
import o.hn;
import o.pn;

/** The main screen's acknowledge listener: an acknowledged purchase removes the ads. */
public class MainAcknowledgeListener implements hn {
    public final MainActivity activity;

    public MainAcknowledgeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(pn billingResult) {
        // Only an OK result records REMOVE_ADS and hides the ads. Any other result leaves both
        // untouched.
        if (billingResult.a == pn.OK) {
            bq.a().b("REMOVE_ADS", true);
            MainActivity.hideAds(activity);
        }
    }
}
