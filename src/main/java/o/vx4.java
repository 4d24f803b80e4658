package o;

import android.util.Log;

import com.norvonix.floating.calculator.vs.Admob_Native_Admob_Intersital_SettingsActivity;

/** The settings screen's billing connection listener. */
public class vx4 implements nn {
    public final Admob_Native_Admob_Intersital_SettingsActivity a;

    public vx4(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        a = activity;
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
