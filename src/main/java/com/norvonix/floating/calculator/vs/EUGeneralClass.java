/*
 * Static helpers only: isOnline reads the default network, and prompt builds both dialogs from one
 * layout, filling header, message and both button labels without showing anything. Each caller
 * then sets its own listeners on the yes and no buttons and calls show itself. The consent answer
 * is handed to bq and may recreate the calling activity, while the exit prompt finishes it.
 */
package com.norvonix.floating.calculator.vs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import o.bq;

/**
 * The app's shared checks and prompts: whether the device is online, the ad consent prompt for EEA
 * users and the exit prompt. Both prompts use the eu_consent_dialog_rate layout.
 */
public final class EUGeneralClass {

    /**
     * False when there is no ConnectivityManager, no active network, or a network that is not yet
     * connected, for example one still connecting.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Asks for personalised or non-personalised ads and records the answer. The given activity, when
     * there is one, is recreated so that its ads follow the answer.
     */
    public static void showConsentDialog(Context context, final Activity activity) {
        final Dialog dialog = prompt(context, "Ads consent",
                "We show ads to keep this app free. May they be personalised to your interests?",
                "Personalised", "Non-personalised");
        // The yes button means personalised, so it passes false for non-personalised; the no
        // button passes true.
        dialog.findViewById(R.id.dialog_conform_btn_yes).setOnClickListener(v -> consent(dialog, activity, false));
        dialog.findViewById(R.id.dialog_conform_btn_no).setOnClickListener(v -> consent(dialog, activity, true));
        dialog.show();
    }

    private static void consent(Dialog dialog, Activity activity, boolean nonPersonalised) {
        bq.a().b("SHOW_NON_PERSONALIZE_ADS", nonPersonalised);
        bq.a().b("ADS_CONSENT_SET", true);
        dialog.dismiss();
        // With a null activity the dialog only closes; otherwise recreate rebuilds the screen
        // after the dismiss.
        if (activity != null) activity.recreate();
    }

    public static void showExitDialog(Context context, final Activity activity) {
        final Dialog dialog = prompt(context, "Exit", "Are you sure you want to exit?", "Exit", "Cancel");
        dialog.findViewById(R.id.dialog_conform_btn_yes).setOnClickListener(v -> {
            dialog.dismiss();
            // The activity must be non-null here, unlike in showConsentDialog.
            activity.finish();
        });
        dialog.findViewById(R.id.dialog_conform_btn_no).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static Dialog prompt(Context context, String header, String message, String yes, String no) {
        Dialog dialog = new Dialog(context, R.style.TransparentBackground);
        // requestWindowFeature has to come before setContentView, which Android otherwise rejects
        // with an exception; without it a title bar would sit above the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eu_consent_dialog_rate);
        ((TextView) dialog.findViewById(R.id.dialog_conform_txt_header)).setText(header);
        ((TextView) dialog.findViewById(R.id.dialog_conform_txt_message)).setText(message);
        ((Button) dialog.findViewById(R.id.dialog_conform_btn_yes)).setText(yes);
        ((Button) dialog.findViewById(R.id.dialog_conform_btn_no)).setText(no);
        return dialog;
    }
}
