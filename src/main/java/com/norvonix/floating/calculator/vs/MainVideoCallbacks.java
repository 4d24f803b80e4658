/*
 * Its single override, a(), only writes a debug line under the "Unified Native:" tag and changes
 * no screen or app state.
 */
package com.norvonix.floating.calculator.vs;

import android.util.Log;

import o.iv;

/** The main screen's native ad video callbacks. */
public class MainVideoCallbacks extends iv.a {
    public final MainActivity activity;

    public MainVideoCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.d("Unified Native:", "Video ended");
    }
}
