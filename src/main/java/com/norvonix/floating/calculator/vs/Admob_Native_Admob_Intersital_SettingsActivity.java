/*
 * Runs the settings screen, which shows the app version and rows for ad removal, ad consent,
 * sharing, rating, privacy and licenses, each wired to its own click listener. onCreate builds
 * billingClient with this activity as the builder's c field, starts its connection and restores
 * owned in-app items. onResume then reads stored bq flags to decide between loadAds and hiding the
 * ad area. Billing results come back through a(pn, List<qn>), which can persist REMOVE_ADS and
 * hide the ad views. Back navigation shows a ready interstitial, and that interstitial's listener
 * finishes the activity. Every callback reads the view and ad fields that onCreate and loadAds
 * assign, so it assumes those ran first.
 */
package com.norvonix.floating.calculator.vs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

import o.bq;
import o.bv;
import o.eh0;
import o.hq0;
import o.ib0;
import o.ig;
import o.jn;
import o.jv;
import o.k05;
import o.l05;
import o.ln;
import o.m05;
import o.n05;
import o.o05;
import o.o80;
import o.on;
import o.pn;
import o.qm3;
import o.qn;
import o.qv;
import o.rl3;
import o.rn;
import o.sn;
import o.tn;
import o.un;
import o.wu;
import o.wv;
import o.x80;
import o.xa0;
import o.xu;
import o.ym3;
import o.yu;

/**
 * The overridden a(pn, List<qn>) comes from rn. onCreate hands this same instance to the billing
 * builder, which is the only link between billingClient and that method in the code here.
 */
public class Admob_Native_Admob_Intersital_SettingsActivity extends AppCompatActivity implements rn {

    public TextView versionLabel;
    public TextView adFreeLabel;
    public TextView adMobConsentLabel;
    public TextView shareAppLabel;
    public TextView rateUsLabel;
    public TextView privacyLabel;
    public TextView licenseLabel;
    public TextView versionText;

    public RelativeLayout adFreeLayout;
    public RelativeLayout adMobConsentLayout;
    public RelativeLayout shareAppLayout;
    public RelativeLayout rateUsLayout;
    public RelativeLayout privacyLayout;
    public RelativeLayout licenseLayout;
    public View adSeparator;
    public View divider;

    /**
     * Caches EEA_USER only to choose whether the consent row and its divider show. onResume reads
     * the flag from bq again instead of using this field.
     */
    public boolean eeaUser = false;

    public RelativeLayout adLayout;

    /**
     * These fields hold views from the activity's onCreate. Static helpers and listeners reach the
     * screen through the activity they are given.
     */
    public Activity currentActivity;
    public Activity consentActivity;
    public ln billingClient;
    public Typeface typeface;
    /**
     * Built in loadAds and used only by the interstitial. loadNativeAd builds its own
     * nativeAdRequest under the same non-personalized rule.
     */
    public yu adRequest;
    /**
     * Stays null until loadAds runs, which happens only when onResume's checks pass. onBackPressed
     * treats null as "no ad" and closes directly.
     */
    public bv interstitialAd;
    public yu nativeAdRequest;
    /**
     * Assigned only inside the native ad callback, so onPause and onDestroy must null-check it
     * before calling a().
     */
    public wv nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All setup sits in one try. An exception at any step, such as a missing action bar or a
        // failed package lookup, is printed and skips every later step, which leaves the remaining
        // view fields null for later callbacks.
        try {
            setContentView(R.layout.activity_admob_settings);
            ActionBar bar = getSupportActionBar();
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setTitle("Settings");
            currentActivity = this;
            typeface = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
            // Sets flag a and listener c on the builder before a() builds the client. The order
            // matters because the client is created from the builder's state at that moment.
            ln.a builder = ln.a(this);
            builder.a = true;
            builder.c = this;
            this.billingClient = builder.a();

            // The connection listener receives this activity, so it can reach the activity's
            // fields and helpers.
            billingClient.a(new SettingsBillingConnectionListener(this));
            // Runs right after the connect call returns, on the same thread. It only ever sets
            // REMOVE_ADS to true, which onResume later reads to hide the ad area.
            restorePurchases();

            versionLabel = findViewById(R.id.setting_lbl_version);
            adFreeLabel = findViewById(R.id.setting_lbl_adfree);
            adMobConsentLabel = findViewById(R.id.setting_lbl_admobconsent);
            shareAppLabel = findViewById(R.id.setting_lbl_shareapp);
            rateUsLabel = findViewById(R.id.setting_lbl_rateus);
            privacyLabel = findViewById(R.id.setting_lbl_privacy);
            licenseLabel = findViewById(R.id.setting_lbl_license);

            versionText = findViewById(R.id.setting_txt_version);

            adFreeLayout = findViewById(R.id.setting_rel_adfree);
            adMobConsentLayout = findViewById(R.id.setting_rel_admobconsent);
            shareAppLayout = findViewById(R.id.setting_rel_shareapp);
            rateUsLayout = findViewById(R.id.setting_rel_rateus);
            privacyLayout = findViewById(R.id.setting_rel_privacy);
            licenseLayout = findViewById(R.id.setting_rel_license);

            adLayout = findViewById(R.id.ad_layout);
            adSeparator = findViewById(R.id.setting_view_1);
            divider = findViewById(R.id.setting_view_3);
            versionLabel.setTypeface(typeface);
            adFreeLabel.setTypeface(typeface);
            adMobConsentLabel.setTypeface(typeface);
            shareAppLabel.setTypeface(typeface);
            rateUsLabel.setTypeface(typeface);
            privacyLabel.setTypeface(typeface);
            licenseLabel.setTypeface(typeface);
            versionText.setTypeface(typeface);

            String versionName = "";
            // getPackageInfo can throw when the package is not found; the outer catch handles that
            // and stops the rest of setup.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            versionText.setText(versionName);

            //### ADMOB CONSENT
            eeaUser = bq.a().a("EEA_USER", false);
            if (!eeaUser) {
                adMobConsentLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                adMobConsentLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }

            adFreeLayout.setOnClickListener(new AdFreeClickListener(this));

            adMobConsentLayout.setOnClickListener(new AdMobConsentClickListener(this));

            shareAppLayout.setOnClickListener(new ShareAppClickListener(this));

            rateUsLayout.setOnClickListener(new RateUsClickListener(this));

            privacyLayout.setOnClickListener(new PrivacyClickListener(this));

            licenseLayout.setOnClickListener(new LicenseClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads load only when all of these hold: no REMOVE_ADS, EUGeneralClass.isOnline(this) passes, and
        // GOOGLE_PLAY_STORE_USERS_ONLY is set. EEA users also need ADS_CONSENT_SET first. A failed
        // check hides the ad area.
        if (!bq.a().a("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(this)) {
                if (bq.a().a("EEA_USER", false)) {
                    if (bq.a().a("ADS_CONSENT_SET", false)) {
                        if (bq.a().a("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                            loadAds();
                        } else {
                            hideAdLayout();
                        }
                    } else {
                        // Consent is still missing, so no ads load on this resume. The ad area is
                        // neither shown nor hidden here.
                        EUGeneralClass.showConsentDialog(this, consentActivity);
                    }
                } else {
                    if (bq.a().a("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                        loadAds();
                    } else {
                        hideAdLayout();
                    }
                }
            } else {
                hideAdLayout();
            }
        } else {
            hideAdLayout();
        }
    }

    @Override
    public void a(pn billingResult, List<qn> purchases) {
        // Both a null purchase list and a non-OK code skip the loop. For example, OK with one
        // PURCHASED item whose d() is false sends an acknowledge request built from purchase.b()
        // and leaves the ads unchanged.
        if (billingResult.a == pn.OK && purchases != null) {
            for (qn purchase : purchases) {
                // Only purchases whose state is PURCHASED are handled. An unacknowledged one is
                // acknowledged first, and ads are removed only on a later pass, once d() reports
                // it as acknowledged.
                if (purchase.a() == qn.PURCHASED) {
                    // A fresh acknowledge listener is created for each purchased item, even when
                    // the item takes the else branch.
                    SettingsAcknowledgeListener ackListener = new SettingsAcknowledgeListener(this);
                    if (!purchase.d()) {
                        jn.a builder = jn.b();
                        builder.a = purchase.b();
                        jn params = builder.a();
                        billingClient.a(params, ackListener);
                    } else if (purchase.c().equals("REMOVE_ADS")) {
                        bq.a().b("REMOVE_ADS", true);
                        hideAds();
                    }
                }
            }
        } else if (billingResult.a == pn.ITEM_ALREADY_OWNED) {
            bq.a().b("REMOVE_ADS", true);
            hideAds();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sending the home arrow to onBackPressed makes it follow the same interstitial-or-close
        // path as the system back key. super still runs afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // onDestroy makes the same a() call. Both calls are guarded because nativeAd stays null
        // unless a native ad actually arrived.
        if (nativeAd != null) {
            nativeAd.a();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    /**
     * Looks up the view again before hiding it.
     */
    public final void hideAdLayout() {
        adLayout = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);
    }

    /**
     * A static bridge so code that holds only an activity reference can hide the ad views.
     */
    public static void hideAdsFromActivity(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        activity.hideAds();
    }

    /**
     * Uses the views as they stand. Calling this before onCreate has assigned them throws a
     * NullPointerException.
     */
    public final void hideAds() {
        adLayout.setVisibility(View.GONE);
        adFreeLayout.setVisibility(View.GONE);
        adSeparator.setVisibility(View.GONE);
    }

    /**
     * Queries owned items of type "inapp" synchronously. A null result or null list returns at
     * once, and an empty list does nothing.
     */
    public final void restorePurchases() {
        qn.a result = billingClient.a("inapp");
        if (result != null) {
            List<qn> purchases = result.a;
            if (purchases == null) return;
            if (!purchases.isEmpty()) {
                for (qn purchase : purchases) {
                    String sku = purchase.c();
                    // Only this SKU sets REMOVE_ADS, and nothing here ever clears the flag, so
                    // once it is set, each later onResume hides the ad area.
                    if (sku.equals("ad.free_remove.ads")) {
                        bq.a().b("REMOVE_ADS", true);
                    }
                }
            }
        }
    }

    /**
     * overridePendingTransition(0, 0) right after finish() suppresses the exit animation.
     */
    public final void closeWithTransition() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Static entry point used by the interstitial listener to close the screen.
     */
    public static void closeActivity(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        activity.closeWithTransition();
    }

    @Override
    public void onBackPressed() {
        // Closes at once in three cases: ads removed, interstitial never created, or
        // interstitialAd.a() false. Otherwise it calls interstitialAd.a.c() and does not close
        // here; closing is left to the listener attached in loadAds.
        if (!bq.a().a("REMOVE_ADS", false)) {
            if (interstitialAd != null) {
                if (interstitialAd.a()) {
                    interstitialAd.a.c();
                } else {
                    closeWithTransition();
                }
            } else closeWithTransition();
        } else {
            closeWithTransition();
        }
    }

    public final void loadAds() {
        try {
            Bundle extras = new Bundle();
            // "npa" = "1" is attached through AdMobAdapter only when SHOW_NON_PERSONALIZE_ADS is
            // set; otherwise the request carries no extras.
            extras.putString("npa", "1");
            if (bq.a().a("SHOW_NON_PERSONALIZE_ADS", false)) {
                yu.a requestBuilder = new yu.a();
                requestBuilder.a(AdMobAdapter.class, extras);
                adRequest = requestBuilder.a();
            } else {
                adRequest = new yu.a().a();
            }
            // Looks the container up again and makes it visible before the loads start, so a later
            // failure may leave an empty ad area showing.
            adLayout = findViewById(R.id.ad_layout);
            adLayout.setVisibility(View.VISIBLE);
            // The native load starts before the interstitial is created. Both use the same
            // personalization rule but separately built requests.
            loadNativeAd();
            interstitialAd = new bv(this);
            interstitialAd.a(eu_consent_Helper.interstitial_ad_unit_id);
            interstitialAd.a(adRequest);
            // d() and a(int) do nothing. The no-arg a() finishes the activity through
            // closeActivity, which completes the back navigation that onBackPressed left open
            // after showing the interstitial.
            interstitialAd.a(new wu() {
                @Override
                public void d() {
                }

                @Override
                public void a(int i) {
                }

                @Override
                public void a() {
                    closeActivity(Admob_Native_Admob_Intersital_SettingsActivity.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches three things to one builder in order: the ad callback, the native options and the
     * failure listener. It then builds a loader with M0() and starts a request. Each attachment
     * has its own try, so a RemoteException is logged through hq0 and loading continues with the
     * remaining steps.
     */
    public final void loadNativeAd() {
        String nativeAdUnitID = eu_consent_Helper.native_ad_unit_id;
        ig.a(this, "context cannot be null");
        // The builder takes the ad unit id from eu_consent_Helper.native_ad_unit_id. Listener, options and ad
        // listener must all be attached before M0() builds the loader.
        ym3 builder = qm3.j.b.a(this, nativeAdUnitID, new eh0());

        wv.a listener = new wv.a() {
            @Override
            public void a(wv unifiedNativeAd) {
                // Inflates a fresh template each time an ad arrives, with a null parent because it
                // is added to the FrameLayout only at the end.
                FrameLayout unifiedNativeAdLayout = findViewById(R.id.native_ad_layout);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ad_unified, null);
                // Stored before any view work, so onPause and onDestroy can reach this ad even if
                // populating the view throws.
                nativeAd = unifiedNativeAd;
                unifiedNativeAd.i().a(new SettingsVideoCallbacks(Admob_Native_Admob_Intersital_SettingsActivity.this));
                View appIcon = adView.findViewById(R.id.ad_app_icon);
                View headline = adView.findViewById(R.id.ad_headline);
                View body = adView.findViewById(R.id.ad_body);
                View stars = adView.findViewById(R.id.ad_stars);
                View price = adView.findViewById(R.id.ad_price);
                View store = adView.findViewById(R.id.ad_store);
                View advertiser = adView.findViewById(R.id.ad_advertiser);
                View callToAction = adView.findViewById(R.id.ad_call_to_action);
                
                adView.setIconView(appIcon);
                adView.setHeadlineView(headline);
                adView.setBodyView(body);
                adView.setStarRatingView(stars);
                adView.setPriceView(price);
                adView.setStoreView(store);
                adView.setAdvertiserView(advertiser);
                adView.setCallToActionView(callToAction);
                
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                adView.setMediaView(mediaView);
                
                ((TextView) headline).setText(unifiedNativeAd.e());
                ((TextView) body).setText(unifiedNativeAd.c());
                
                ((Button) callToAction).setText(unifiedNativeAd.d());
                
                // The icon comes from field c after casting the ad to xa0, and its drawable from
                // icon.b. A null icon hides the image view.
                x80 icon = ((xa0) unifiedNativeAd).c;
                if (icon == null) {
                    appIcon.setVisibility(View.GONE);
                } else {
                    ((ImageView) appIcon).setImageDrawable(icon.b);
                    appIcon.setVisibility(View.VISIBLE);
                }
                
                // Each optional asset becomes INVISIBLE when null, which keeps its space in the
                // layout. The rating is converted with floatValue() for the RatingBar.
                if (unifiedNativeAd.f() == null) {
                    price.setVisibility(View.INVISIBLE);
                } else {
                    price.setVisibility(View.VISIBLE);
                    ((TextView) price).setText(unifiedNativeAd.f());
                }
                
                if (unifiedNativeAd.h() == null) {
                    store.setVisibility(View.INVISIBLE);
                } else {
                    store.setVisibility(View.VISIBLE);
                    ((TextView) store).setText(unifiedNativeAd.h());
                }
                
                if (unifiedNativeAd.g() == null) {
                    stars.setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) stars).setRating(unifiedNativeAd.g().floatValue());
                    stars.setVisibility(View.VISIBLE);
                }
                
                if (unifiedNativeAd.b() == null) {
                    advertiser.setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) advertiser).setText(unifiedNativeAd.b());
                    advertiser.setVisibility(View.VISIBLE);
                }
                
                // These lines run after the null checks and override them: body, store and price
                // always end up GONE, and stars and advertiser always end up VISIBLE, whatever the
                // ad supplied.
                body.setVisibility(View.GONE);
                stars.setVisibility(View.VISIBLE);
                advertiser.setVisibility(View.VISIBLE);
                store.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
                
                // Called after every asset view has been registered and filled.
                adView.setNativeAd(unifiedNativeAd);
                
                // Clearing the container first means a newly arrived ad replaces the previous one
                // instead of stacking beneath it.
                unifiedNativeAdLayout.removeAllViews();
                unifiedNativeAdLayout.addView(adView);

            }
        };
        try {
            builder.a(new ib0(listener));
        } catch (RemoteException e) {
            hq0.d("Failed to add google native ad listener", e);
        }

        jv.a videoOptionsBuilder = new jv.a();
        // Sets flag a on the video options, which are then nested into the native options as field
        // e.
        videoOptionsBuilder.a = true;
        jv videoOptions = videoOptionsBuilder.a();

        qv.a adOptionsBuilder = new qv.a();
        adOptionsBuilder.e = videoOptions;

        qv adOptions = adOptionsBuilder.a();
        try {
            builder.a(new o80(adOptions));
        } catch (RemoteException e) {
            hq0.d("Failed to specify native ad options", e);
        }

        wu adListener = new wu() {
            @Override
            public void a(int i) {
                Log.e("Unified Native:", "Failed to load native ad!");
            }
        };
        try {
            builder.a(new rl3(adListener));
        } catch (RemoteException e) {
            hq0.d("Failed to set AdListener.", e);
        }

        // Built from builder.M0() only after all three attachments, so the loader sees the
        // listener, the options and the failure handler.
        xu adLoader = null;

        try {
            adLoader = new xu(this, builder.M0());
        } catch (RemoteException e) {
            hq0.c("Failed to build AdLoader.", e);
        }

        // Repeats the npa rule from loadAds, but stores the result in nativeAdRequest, leaving
        // adRequest untouched.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        if (bq.a().a("SHOW_NON_PERSONALIZE_ADS", false)) {
            yu.a requestBuilder = new yu.a();
            requestBuilder.a(AdMobAdapter.class, extras);
            nativeAdRequest = requestBuilder.a();
        } else {
            nativeAdRequest = new yu.a().a();
        }
        adLoader.a(nativeAdRequest);

    }

    /**
     * Reads its title, close label and style from the licensesdialog library resources. It renders
     * R.raw.notices to HTML with o05's static helpers and wraps the result in an o05 instance. Of
     * that instance, a supplies the context, b the title, c the HTML, d the button label and e the
     * theme.
     */
    public static void showNotices(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        String title = activity.getString(de.psdev.licensesdialog.R.string.notices_title);
        String close = activity.getString(de.psdev.licensesdialog.R.string.notices_close);
        String style = activity.getString(de.psdev.licensesdialog.R.string.notices_default_style);
        Integer rawId = R.raw.notices;
        if (rawId == null) {
            throw new IllegalStateException("Notices have to be provided, see setNotices");
        }

        String notices = o05.a(activity, o05.a(activity, rawId.intValue()), false, false, style);

        o05 webViewDialog = new o05(activity, notices, title, close, 0, 0, null);

        Context context = webViewDialog.a;

        // The WebView is created on o05's context and allows multiple windows, which the n05
        // chrome client receives.
        WebView webView = new WebView(context);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new n05(context));

        // Loads the rendered HTML from a string with a null base URL, so no page is fetched.
        webView.loadDataWithBaseURL(null, webViewDialog.c, "text/html", "utf-8", null);

        android.app.AlertDialog.Builder alertDialogBuilder;
        int theme = webViewDialog.e;
        // A nonzero e wraps the context in that theme; 0 uses o05's context as it is.
        if (theme != 0) {
            alertDialogBuilder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(webViewDialog.a, theme));
        } else {
            alertDialogBuilder = new android.app.AlertDialog.Builder(webViewDialog.a);
        }

        alertDialogBuilder
                .setTitle(webViewDialog.b)
                .setView(webView)
                .setPositiveButton(webViewDialog.d, new k05(webViewDialog));

        android.app.AlertDialog notesDialog = alertDialogBuilder.create();

        // Both the dismiss and show listeners receive the o05 instance, and the show listener also
        // receives the built dialog.
        notesDialog.setOnDismissListener(new l05(webViewDialog));

        notesDialog.setOnShowListener(new m05(webViewDialog, notesDialog));
        notesDialog.show();
    }

    public static void launchPrivacyPolicy(Admob_Native_Admob_Intersital_SettingsActivity activity) {
        activity.openPrivacyPolicy();
    }

    /**
     * Opens the privacy policy activity on top of this one; this screen stays in the back stack.
     */
    public final void openPrivacyPolicy() {
        Intent intent = new Intent(this, eu_consent_PrivacyPolicyActivity.class);
        startActivity(intent);
    }

    /**
     * Reuses the rate dialog layout with purchase text. BUY asks billingClient for details of the
     * single SKU "ad.free_remove.ads" of type inapp, then dismisses the dialog at once without
     * waiting for the reply. The purchase outcome returns later through a(pn, List<qn>).
     */
    public void showPurchaseDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eu_consent_dialog_rate);
        Button buttonYes = dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button buttonNo = dialog.findViewById(R.id.dialog_conform_btn_no);
        TextView dialogHeader = dialog.findViewById(R.id.dialog_conform_txt_header);
        TextView dialogText = dialog.findViewById(R.id.dialog_conform_txt_message);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
        buttonYes.setTypeface(typeface);
        buttonNo.setTypeface(typeface);
        dialogHeader.setTypeface(typeface);
        dialogText.setTypeface(typeface);
        dialogHeader.setText("Confirm Your In-App Purchase");
        dialogText.setText("With purchasing this item all ads from application will be removed.");
        buttonYes.setText("BUY");
        buttonNo.setText("Cancel");
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                   List<String> skuList = new ArrayList<>();
                   skuList.add("ad.free_remove.ads");
                        tn.a params = tn.a();
                        params.a(skuList);
                        params.a = "inapp";
                        billingClient.a(params.a(), new un() {
                        @Override
                        public void a(pn billingResult, List<sn> skuDetailsList) {
                                // Only the entry whose a() equals the requested SKU starts a
                                // purchase. Any other entries are skipped.
                                for (sn skuDetails : skuDetailsList) {
                                    if ("ad.free_remove.ads".equals(skuDetails.a())) {
                                        on.a builder = on.b();
                                        builder.a(skuDetails);
                                        on purchaseParams = builder.a();
                                        // Starts the flow from this activity with parameters built
                                        // from the matching details. Its result reaches this
                                        // activity's a(pn, List<qn>) override.
                                        billingClient.a(Admob_Native_Admob_Intersital_SettingsActivity.this, purchaseParams);
                                    }
                                }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
