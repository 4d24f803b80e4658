package o;

import android.util.Log;

import com.norvonix.floating.calculator.vs.Admob_Native_Admob_Intersital_SettingsActivity;

/** The settings screen's native ad video callbacks. */
public class tx4 extends iv.a {
    public final Admob_Native_Admob_Intersital_SettingsActivity b;

    public tx4(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        b = activity;
    }

    @Override
    public void a() {
        Log.d("Unified Native:", "Video ended");
    }
}
