/*
 * Robolectric tests that start MainActivity and check, through its views, its dialogs and the
 * values read back from bq, the ad area, the purchase flow, Apphelper's start-up flags, the back
 * prompts and EEA consent. The helpers build a resumed activity and drain the main looper, and
 * ln.reset is called after every test.
 */
package com.norvonix.floating.calculator.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import o.bq;
import o.ln;
import o.qn;
import o.xa0;
import o.xu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The product id given with each purchase these tests create.
     */
    static final String SKU = "ad.free_remove.ads";

    /**
     * setup takes the activity all the way to resumed, so whatever it decides during start-up is
     * in place before the asserts run.
     */
    public static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs every task queued on the main looper, so posted dialog and click work has finished
     * before the asserts.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first, because a dialog shown by posted work is not the latest dialog until that work
     * has run.
     */
    public static Dialog latestDialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The cast also covers the dialog's buttons, as Button extends TextView.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @After
    public void forgetPurchases() {
        ln.reset();
    }

    @Test
    public void startsThroughTheAppAndShowsItsEntries() {
        MainActivity activity = launch();
        assertTrue(activity.getApplication() instanceof Apphelper);
        // Each of the five entries must be visible, while the native ad holder only has to exist.
        for (int id : new int[]{R.id.switch_service, R.id.ll_voice, R.id.ll_default, R.id.img_info, R.id.img_ads}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertNotNull(activity.findViewById(R.id.native_ad_layout));
    }

    @Test
    public void apphelperRecordsStoreInstallAndEeaRegion() {
        Apphelper app = (Apphelper) RuntimeEnvironment.getApplication();
        // Expects false even though true is passed as the second argument, before the app learns
        // its installer.
        assertFalse(bq.a().a("GOOGLE_PLAY_STORE_USERS_ONLY", true));
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        Locale before = Locale.getDefault();
        // Germany puts the default locale in the EEA; finally restores the old locale so later
        // tests keep it.
        Locale.setDefault(Locale.GERMANY);
        try {
            app.onCreate();
        } finally {
            Locale.setDefault(before);
        }
        assertTrue(bq.a().a("GOOGLE_PLAY_STORE_USERS_ONLY", false));
        assertTrue(bq.a().a("EEA_USER", false));
    }

    @Test
    public void purchaseDialogBuysNothingThroughTheStandInAndCancelCloses() {
        MainActivity activity = launch();
        activity.findViewById(R.id.img_ads).performClick();
        Dialog dialog = latestDialog();
        // The purchase prompt uses the shared layout's ids with its own header and a BUY label.
        assertEquals("Confirm Your In-App Purchase", text(dialog, R.id.dialog_conform_txt_header));
        assertEquals("BUY", text(dialog, R.id.dialog_conform_btn_yes));
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Pressing BUY closes the dialog but must leave REMOVE_ADS false, since no purchase was
        // delivered.
        assertFalse(bq.a().a("REMOVE_ADS", false));

        activity.findViewById(R.id.img_ads).performClick();
        dialog = latestDialog();
        dialog.findViewById(R.id.dialog_conform_btn_no).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deliveredPurchaseIsAcknowledgedAndHidesAds() {
        MainActivity activity = launch();
        // A purchase handed to the activity's billingClient must set REMOVE_ADS and hide both the
        // ad area and the ad-free icon.
        activity.billingClient.deliver(new qn(SKU, "token-1", qn.PURCHASED, false));
        assertTrue(bq.a().a("REMOVE_ADS", false));
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img_ads).getVisibility());
    }

    @Test
    public void restoredPurchaseSetsRemoveAdsAtStart() {
        // The purchase is given to ln.own before launch, so start-up alone, with no delivery, must
        // set REMOVE_ADS.
        ln.own(new qn(SKU, "token-2", qn.PURCHASED, true));
        launch();
        assertTrue(bq.a().a("REMOVE_ADS", false));
    }

    @Test
    public void storeUserGetsTheQueuedNativeAdBound() {
        // The store-user flag and a queued ad are set up before launch, so both are in place when
        // the activity starts.
        bq.a().b("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        xu.queue(new xa0("Best app", "Body", "Install", null, null, null, 4.5, "Maker"));
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layout).getVisibility());
        FrameLayout holder = activity.findViewById(R.id.native_ad_layout);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) holder.getChildAt(0);
        assertEquals("Best app", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((Button) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        // The icon view is expected gone for this ad, and the view must hold the same ad the
        // activity keeps in nativeAd.
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(activity.nativeAd, adView.nativeAd);
    }

    @Test
    public void adAreaHiddenForNonStoreOfflineOrPaidUsers() {
        // Three fresh launches, each checked right after start: not a store user; a store user
        // with REMOVE_ADS; and a store user with no active network, which isOnline treats as
        // offline.
        assertEquals(View.GONE, launch().findViewById(R.id.ad_layout).getVisibility());

        bq.a().b("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        bq.a().b("REMOVE_ADS", true);
        assertEquals(View.GONE, launch().findViewById(R.id.ad_layout).getVisibility());

        bq.a().b("REMOVE_ADS", false);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, launch().findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void backShowsExitViewForStoreUserAndExitPromptOtherwise() {
        MainActivity activity = launch();
        // A non-store user gets the exit prompt; Cancel keeps the activity running and Exit
        // finishes it.
        activity.onBackPressed();
        Dialog prompt = latestDialog();
        assertEquals("Are you sure you want to exit?", text(prompt, R.id.dialog_conform_txt_message));
        prompt.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        latestDialog().findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertTrue(activity.isFinishing());

        bq.a().b("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        activity = launch();
        activity.onBackPressed();
        // A store user gets an AlertDialog instead, whose positive button finishes the activity
        // once the looper is idled.
        android.app.AlertDialog exitView = (android.app.AlertDialog) latestDialog();
        exitView.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eeaUserWithoutConsentIsAskedAndTheAnswerRecorded() {
        bq.a().b("EEA_USER", true);
        launch();
        Dialog consent = latestDialog();
        assertEquals("Ads consent", text(consent, R.id.dialog_conform_txt_header));
        // The no button is Non-personalised, so both consent flags are expected true.
        consent.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertTrue(bq.a().a("ADS_CONSENT_SET", false));
        assertTrue(bq.a().a("SHOW_NON_PERSONALIZE_ADS", false));
    }
}
