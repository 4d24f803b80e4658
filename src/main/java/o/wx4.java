package o;

import android.view.View;

import com.norvonix.floating.calculator.vs.Admob_Native_Admob_Intersital_SettingsActivity;

/** The settings screen's ad-free row: the purchase dialog. */
public class wx4 implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity a;

    public wx4(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.showPurchaseDialog(a);
    }
}
