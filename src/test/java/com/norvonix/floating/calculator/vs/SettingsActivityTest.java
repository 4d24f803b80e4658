/*
 * Tests the settings screen end to end, reaching it from the main screen and checking each row's
 * visible result. The flags it reads and writes go through bq, whose values are booleans in
 * SharedPreferences, so a flag set in a test stays set for later screens in the same test. Where a
 * row starts another screen, the recorded intent is read back from the activity's shadow and
 * checked, or built into a real activity. Interstitial readiness is set through bv.makeReady(),
 * which fills only the next load.
 */
package com.norvonix.floating.calculator.vs;

import static com.norvonix.floating.calculator.vs.MainActivityTest.idle;
import static com.norvonix.floating.calculator.vs.MainActivityTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import o.bq;
import o.bv;
import o.xa0;
import o.xu;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** The settings screen as a user reaches it, from the main screen's info button. */
    static Admob_Native_Admob_Intersital_SettingsActivity open() {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.img_info).performClick();
        // getNextStartedActivity removes the recorded intent, so the settings screen is built from
        // the exact intent the info button sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Admob_Native_Admob_Intersital_SettingsActivity.class, intent).setup().get();
    }

    /**
     * Clicks a row, lets queued main-looper work run, then returns the next intent the activity
     * started, or null if it started none.
     */
    static Intent clickRow(Admob_Native_Admob_Intersital_SettingsActivity activity, int row) {
        activity.findViewById(row).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsVersionAndConsentRowOnlyForEeaUsers() {
        Admob_Native_Admob_Intersital_SettingsActivity activity = open();
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.setting_txt_version)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.setting_rel_admobconsent).getVisibility());

        // The flags are written before the second open(), so the newly created screen reads them
        // in its setup and shows the consent row.
        bq.a().b("EEA_USER", true);
        bq.a().b("ADS_CONSENT_SET", true);
        activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_rel_admobconsent).getVisibility());
        activity.findViewById(R.id.setting_rel_admobconsent).performClick();
        Dialog consent = latestDialog();
        consent.findViewById(R.id.dialog_conform_btn_yes).performClick();
        // The default passed is true, so a false result means a false value was actually stored
        // when the user confirmed.
        assertFalse(bq.a().a("SHOW_NON_PERSONALIZE_ADS", true));
    }

    @Test
    public void rowsOpenPurchaseShareRateAndPrivacy() throws Exception {
        Admob_Native_Admob_Intersital_SettingsActivity activity = open();
        activity.findViewById(R.id.setting_rel_adfree).performClick();
        Dialog purchase = latestDialog();
        purchase.findViewById(R.id.dialog_conform_btn_yes).performClick();
        // The default is false, so this passes whether the key was never written or was written
        // false: confirming must not grant ad-free.
        assertFalse(bq.a().a("REMOVE_ADS", false));

        Intent share = clickRow(activity, R.id.setting_rel_shareapp);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent under EXTRA_INTENT, and the shared text is read
        // from that inner intent.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));

        Intent rate = clickRow(activity, R.id.setting_rel_rateus);
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        Intent privacy = clickRow(activity, R.id.setting_rel_privacy);
        eu_consent_PrivacyPolicyActivity policy =
                Robolectric.buildActivity(eu_consent_PrivacyPolicyActivity.class, privacy).setup().get();
        // The WebView is taken as the first child of the content frame, so this cast depends on
        // the policy screen's content view being that WebView.
        WebView page = (WebView) ((android.view.ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        // The bundled asset is read as well, so the test fails if the page the screen loads is
        // missing or lacks its heading; try-with-resources closes the stream.
        try (java.io.InputStream in = policy.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(in.readAllBytes()).contains("Privacy Policy"));
        }
    }

    @Test
    public void licenceRowListsTheNotices() {
        Admob_Native_Admob_Intersital_SettingsActivity activity = open();
        activity.findViewById(R.id.setting_rel_license).performClick();
        AlertDialog notices = (AlertDialog) latestDialog();
        assertTrue(notices.isShowing());
        WebView view = (WebView) shadowOf(notices).getView();
        // The notices HTML is the data last passed to loadDataWithBaseURL, not a URL.
        String html = shadowOf(view).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("SwitchButton") && html.contains("Permission is hereby granted") && html.contains("Roboto"));
        notices.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(notices.isShowing());
    }

    @Test
    public void homeAndBackCloseTheScreenAfterAReadyInterstitial() {
        Admob_Native_Admob_Intersital_SettingsActivity activity = open();
        // A menu item with android.R.id.home stands for the toolbar's up arrow.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());

        bq.a().b("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        // makeReady only affects the next load: bv's a(yu) copies nextReady into loaded and resets
        // it, so only the screen opened next gets a filled ad.
        bv.makeReady();
        activity = open();
        assertTrue(activity.interstitialAd.a());
        activity.onBackPressed();
        // loaded turns false only through Shower.c() or a later unfilled load, so this shows back
        // used up the ready ad before the screen finished.
        assertFalse(activity.interstitialAd.a());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeUserGetsTheNativeAdAndOthersNoAdArea() {
        Admob_Native_Admob_Intersital_SettingsActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());

        bq.a().b("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        // open() is not reused here because the ad has to be queued after the click and before the
        // settings activity is built and set up.
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.img_info).performClick();
        xu.queue(new xa0("Settings ad", "Body", "Go", null, null, null, null, null));
        activity = Robolectric.buildActivity(Admob_Native_Admob_Intersital_SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layout).getVisibility());
        TextView headline = activity.findViewById(R.id.ad_headline);
        assertEquals("Settings ad", headline.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_body).getVisibility());
    }
}
