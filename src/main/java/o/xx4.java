package o;

import android.view.View;

import com.norvonix.floating.calculator.vs.Admob_Native_Admob_Intersital_SettingsActivity;

/** The settings screen's consent row: the ad consent prompt. */
public class xx4 implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity a;

    public xx4(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        my4.a(a, a);
    }
}
