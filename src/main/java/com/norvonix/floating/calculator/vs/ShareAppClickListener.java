/*
 * Any click builds a plain-text send intent and lets the user pick which app receives it.
 */
package com.norvonix.floating.calculator.vs;

import android.content.Intent;
import android.view.View;

/** The settings screen's share row: sends the app's name and store link through a chooser. */
public class ShareAppClickListener implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity activity;

    public ShareAppClickListener(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is the app's label as the launcher shows it; loadLabel gives a CharSequence,
        // hence the toString.
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser makes the picker appear on every share instead of reusing a default app.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
