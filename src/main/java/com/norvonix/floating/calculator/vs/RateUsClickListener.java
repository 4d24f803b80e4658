package com.norvonix.floating.calculator.vs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The settings screen's rate row: the store page of this app, or its web page when no store app answers. */
public class RateUsClickListener implements View.OnClickListener {
    public final Admob_Native_Admob_Intersital_SettingsActivity activity;

    public RateUsClickListener(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
