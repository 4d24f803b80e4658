/*
 * Like the main screen's video callbacks, its single override a() writes one debug line and leaves
 * the stored activity untouched.
 */
package com.norvonix.floating.calculator.vs;

import android.util.Log;

import o.iv;

/** The settings screen's native ad video callbacks. */
public class SettingsVideoCallbacks extends iv.a {
    public final Admob_Native_Admob_Intersital_SettingsActivity activity;

    public SettingsVideoCallbacks(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.d("Unified Native:", "Video ended");
    }
}
