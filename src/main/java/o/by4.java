package o;

import android.view.View;

import com.norvonix.floating.calculator.vs.Admob_Native_Admob_Intersital_SettingsActivity;

/** The settings screen's licence row: the open-source notices. */
public class by4 implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity a;

    public by4(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        Admob_Native_Admob_Intersital_SettingsActivity.showNotices(a);
    }
}
