package o;

import android.view.View;

import com.norvonix.floating.calculator.vs.Admob_Native_Admob_Intersital_SettingsActivity;

/** The settings screen's privacy row: the privacy policy. */
public class ay4 implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity a;

    public ay4(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        Admob_Native_Admob_Intersital_SettingsActivity.launchPrivacyPolicy(a);
    }
}
