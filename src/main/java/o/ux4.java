package o;

import com.norvonix.floating.calculator.vs.Admob_Native_Admob_Intersital_SettingsActivity;

/** The settings screen's acknowledge listener: an acknowledged purchase removes the ads. */
public class ux4 implements hn {
    public final Admob_Native_Admob_Intersital_SettingsActivity a;

    public ux4(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        a = activity;
    }

    @Override
    public void a(pn billingResult) {
        if (billingResult.a == 0) {
            bq.a().b("REMOVE_ADS", true);
            Admob_Native_Admob_Intersital_SettingsActivity.hideAdsFromActivity(a);
        }
    }
}
