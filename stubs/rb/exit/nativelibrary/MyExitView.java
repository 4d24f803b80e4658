// Stand-in for an exit screen library that carries an ad: it shows a plain exit prompt, no ad.
package rb.exit.nativelibrary;

import android.app.Activity;
import android.app.AlertDialog;

public final class MyExitView {
    private static Activity activity;

    public static void a(Activity screen) {
        activity = screen;
    }

    public static void a(boolean purchased, boolean eeaUser, boolean consentSet, boolean nonPersonalised,
                         String nativeAdUnitId) {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", (dialog, which) -> activity.finish())
                .setNegativeButton("Cancel", null)
                .show();
    }
}
