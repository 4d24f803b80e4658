package o;

import android.content.Intent;
import android.view.View;

import com.norvonix.floating.calculator.vs.Admob_Native_Admob_Intersital_SettingsActivity;

/** The settings screen's share row: sends the app's name and store link through a chooser. */
public class yx4 implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity a;

    public yx4(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, a.getApplicationInfo().loadLabel(a.getPackageManager()).toString());
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + a.getPackageName());
        a.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
