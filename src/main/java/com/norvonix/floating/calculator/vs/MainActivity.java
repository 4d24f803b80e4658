/*
 * Runs the main screen: a switch keeps the FloatingCalculator service in step with the stored
 * isActivate preference, two tiles open the voice and standard calculators, and an ad area is
 * shown or hidden according to several stored flags. The switch leaves the app for the system
 * overlay permission screen, and the result comes back through onActivityResult. onCreate builds
 * billingClient with this activity as the builder's c field, and sets REMOVE_ADS when a queried
 * purchase carries the ad.free_remove.ads id. Each onResume picks between showAdLayout, which
 * calls loadNativeAds, and hiding the ad container. The purchase dialog starts a purchase flow
 * that reaches the a(pn, List<qn>) method of this class.
 */
package com.norvonix.floating.calculator.vs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.norvonix.floating.calculator.vs.firebase.EveningNotifyService;
import com.norvonix.floating.calculator.vs.firebase.MorningNotifyService;
import com.norvonix.floating.calculator.vs.firebase.ReBootReceiver;
import com.norvonix.floating.calculator.vs.floating.FloatingCalculator;
import com.norvonix.floating.calculator.vs.scintificCal.CalculatorActivity;
import com.norvonix.floating.calculator.vs.voiceCal.VoiceCalculatorActivity;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import o.bq;
import o.eh0;
import o.hq0;
import o.ib0;
import o.ig;
import o.jn;
import o.jv;
import o.ln;
import o.nn;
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

import rb.exit.nativelibrary.MyExitView;

/**
 * Implements rn through a(pn, List<qn>) below. onCreate hands this activity to the billing builder
 * as its c field.
 */
public class MainActivity extends AppCompatActivity implements rn {
    public ImageView adsImage;
    public ImageView infoImage;
    public LinearLayout voiceLayout, defaultLayout;
    public SwitchButton switchService;
    public Animation buttonPushAnimation;
    /**
     * Mirrors the isActivate preference. After a write it holds the boolean returned by commit(),
     * which is true when the write succeeded.
     */
    public boolean isActivated;
    public AlertDialog.Builder alertBuilder;
    /**
     * Opened in onCreate as androidedge_prefs before the switch listener is installed, because
     * that listener and onActivityResult both read and write it.
     */
    public SharedPreferences prefs;
    public yu adRequest;
    /**
     * Set by the load callback in loadNativeAds. onPause calls a() and clears it, so onDestroy
     * only reaches an ad that arrived after the last pause.
     */
    public wv nativeAd;
    /**
     * Assigned only by hideAdLayout, hideAdLayoutNonStore and showAdLayout, all reached from
     * onResume. hideAdViews uses it without a lookup.
     */
    public RelativeLayout adLayout;
    /**
     * Set to this in onCreate and passed to the EUGeneralClass dialogs.
     */
    public Activity currentActivity = null;

    public ln billingClient;

    /**
     * Only when billingResult.a equals pn.OK and the list is non-null are purchases examined, and
     * only those whose a() equals qn.PURCHASED are acted on. If d() is false, the value from b()
     * goes into jn params handed to billingClient.a with a MainAcknowledgeListener. Otherwise a
     * c() equal to REMOVE_ADS sets the REMOVE_ADS flag and hides the ad views.
     */
    @Override
    public void a(pn billingResult, List<qn> purchases) {
        if (billingResult.a == pn.OK && purchases != null) {
            for (qn purchase : purchases) {
                if (purchase.a() == qn.PURCHASED) {
                    MainAcknowledgeListener ackListener = new MainAcknowledgeListener(this);
                    if (!purchase.d()) {
                        jn.a builder = jn.b();
                        builder.a = purchase.b();
                        jn params = builder.a();

                        billingClient.a(params, ackListener);
                    } else if (purchase.c().equals("REMOVE_ADS")) {
                        bq.a().b("REMOVE_ADS", true);
                        hideAdViews();
                    }
                }
            }
        } else if (billingResult.a == pn.ITEM_ALREADY_OWNED) {
            bq.a().b("REMOVE_ADS", true);
            hideAdViews();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Giving the blank animation for both enter and exit replaces the default transition when
        // this activity closes.
        overridePendingTransition(R.anim.blank, R.anim.blank);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5469 is the request code the switch listener passes when it opens the overlay permission
        // screen, so this branch runs on return from that screen.
        if (requestCode == 5469) {
            // The permission is read again rather than taken from resultCode. Without it, the
            // service is stopped and the switch turned back off.
            if (!Settings.canDrawOverlays(this)) {
                stopService(new Intent(MainActivity.this, FloatingCalculator.class));
                switchService.setChecked(false);
            } else {
                startService(new Intent(MainActivity.this, FloatingCalculator.class));
                switchService.setChecked(true);
                // Only the granted path writes isActivate, so a refusal leaves the stored value
                // unchanged.
                isActivated = prefs.edit().putBoolean("isActivate", true).commit();
            }
        }
    }

    @Override
    public void onBackPressed() {

        boolean isPurchased = bq.a().a("REMOVE_ADS", false);

        // The MyExitView exit is used only when REMOVE_ADS is unset, the device is online and
        // GOOGLE_PLAY_STORE_USERS_ONLY is set, so its first argument is always false. Every other
        // case uses EUGeneralClass.showExitDialog.
        if (!isPurchased) {
            if (EUGeneralClass.isOnline(MainActivity.this)) {
                if (bq.a().a("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                    MyExitView.a(
                            isPurchased,
                            bq.a().a("EEA_USER", false),
                            bq.a().a("ADS_CONSENT_SET", false),
                            bq.a().a("SHOW_NON_PERSONALIZE_ADS", false),
                            eu_consent_Helper.native_ad_unit_id
                    );
                } else {
                    EUGeneralClass.showExitDialog(this, currentActivity);
                }
            } else {
                EUGeneralClass.showExitDialog(this, currentActivity);
            }
        } else {
            EUGeneralClass.showExitDialog(this, currentActivity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        currentActivity = this;

        MyExitView.a(this);

        // When REMOVE_ADS is unset, ReBootReceiver is enabled and the morning and evening services
        // are started. DONT_KILL_APP keeps the process running while the component state changes.
        if (!bq.a().a("REMOVE_ADS", false)) {
            ComponentName receiver = new ComponentName(this, ReBootReceiver.class);
            PackageManager pm = getPackageManager();

            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);

            startService(new Intent(this, MorningNotifyService.class));
            startService(new Intent(this, EveningNotifyService.class));

        }

        // Sets builder fields a and c, with this activity as c, before building billingClient.
        ln.a builder = ln.a(this);
        builder.a = true;
        builder.c = this;
        billingClient = builder.a();

        // Both callbacks are empty, so nothing waits on them before the query below runs.
        billingClient.a(new nn() {
            @Override
            public void a(pn billingResult) {

            }

            @Override
            public void a() {

            }
        });


        // The query result may be null or hold an empty list. Only purchases whose c() is
        // ad.free_remove.ads set REMOVE_ADS, and nothing here clears the flag.
        qn.a queryAlreadyPurchasesProduct = billingClient.a("inapp");
        if (queryAlreadyPurchasesProduct != null) {
            List<qn> purchases = queryAlreadyPurchasesProduct.a;

            if (purchases != null && !purchases.isEmpty()) {

                for (qn purchase : purchases) {
                    if (purchase.c().equals("ad.free_remove.ads")) {

                        bq.a().b("REMOVE_ADS", true);
                    }
                }
            }
        }

        buttonPushAnimation = AnimationUtils.loadAnimation(this, R.anim.button_push);
        switchService = findViewById(R.id.switch_service);
        voiceLayout = findViewById(R.id.ll_voice);
        defaultLayout = findViewById(R.id.ll_default);
        infoImage = findViewById(R.id.img_info);
        adsImage = findViewById(R.id.img_ads);

        prefs = getSharedPreferences("androidedge_prefs", MODE_PRIVATE);
        alertBuilder = new AlertDialog.Builder(this);

        // The switch and service are restored before the listener is attached, so this setChecked
        // does not pass through the listener below.
        isActivated = prefs.getBoolean("isActivate", false);
        if (isActivated) {
            startService(new Intent(MainActivity.this, FloatingCalculator.class));
            switchService.setChecked(true);
        } else {
            stopService(new Intent(MainActivity.this, FloatingCalculator.class));
            switchService.setChecked(false);
        }
        switchService.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                // When checked and isActivate is already stored true, the service starts at once.
                // The overlay check below runs in both cases.
                if (isChecked) {
                    switchService.setOnCheckedChangeListener(this);
                    isActivated = prefs.getBoolean("isActivate", false);
                    if (isActivated) {
                        switchService.setChecked(true);
                        isActivated = prefs.edit().putBoolean("isActivate", true).commit();
                        startService(new Intent(MainActivity.this, FloatingCalculator.class));
                    }
                    // Without overlay permission, a non-cancelable dialog appears whose only
                    // button, Accept, opens the system overlay settings for this package with
                    // request code 5469. The outcome is handled in onActivityResult.
                    if (!Settings.canDrawOverlays(MainActivity.this)) {
                        alertBuilder.setMessage("To enable draw on screen you have to overlay permission");
                        alertBuilder.setCancelable(false);
                        DialogInterface.OnClickListener acceptListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 5469);

                            }
                        };
                        alertBuilder.setPositiveButton("Accept", acceptListener);
                        alertBuilder.create().show();
                    } else {
                        // With the permission held, true is stored and the service started.
                        switchService.setChecked(true);
                        isActivated = prefs.edit().putBoolean("isActivate", true).commit();
                        startService(new Intent(MainActivity.this, FloatingCalculator.class));
                    }
                } else {
                    // Unchecking always stores false and stops the service, whatever value was
                    // stored before.
                    switchService.setOnCheckedChangeListener(this);
                    isActivated = prefs.getBoolean("isActivate", false);
                    switchService.setChecked(false);
                    isActivated = prefs.edit().putBoolean("isActivate", false).commit();
                    stopService(new Intent(MainActivity.this, FloatingCalculator.class));
                }
            }
        });

        // Each tile plays the shared push animation on the tapped view and opens its calculator
        // activity.
        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonPushAnimation);
                startActivity(new Intent(MainActivity.this, VoiceCalculatorActivity.class));
            }
        });

        defaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonPushAnimation);
                startActivity(new Intent(MainActivity.this, CalculatorActivity.class));
            }
        });
        // The ads icon opens the purchase confirmation dialog.
        adsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(buttonPushAnimation);
                showPurchaseDialog(MainActivity.this);

            }
        });
        // The info icon opens Admob_Native_Admob_Intersital_SettingsActivity.
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonPushAnimation);
                Intent intent = new Intent(MainActivity.this, Admob_Native_Admob_Intersital_SettingsActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls a() on an ad still held, which means one loaded after the last onPause.
        if (nativeAd != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            nativeAd.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the reference after a() makes a later onDestroy skip it. The next onResume that
        // reaches showAdLayout loads a new ad.
        if (nativeAd != null) {
            Log.e("Pause :", "Native Ad paused...");
            nativeAd.a();
            nativeAd = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // REMOVE_ADS set, or being offline, hides the ad area. An EEA user without ADS_CONSENT_SET
        // gets the consent dialog and no layout change. Otherwise GOOGLE_PLAY_STORE_USERS_ONLY
        // chooses between showing with a fresh load and hiding. Example: online, EEA_USER true,
        // ADS_CONSENT_SET true and the store flag false lead to hideAdLayoutNonStore.
        if (!bq.a().a("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(MainActivity.this)) {
                if (bq.a().a("EEA_USER", false)) {
                    if (bq.a().a("ADS_CONSENT_SET", false)) {
                        if (bq.a().a("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                            showAdLayout();
                        } else {
                            hideAdLayoutNonStore();
                        }
                    } else {
                        EUGeneralClass.showConsentDialog(MainActivity.this, currentActivity);
                    }
                } else {
                    if (bq.a().a("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                        showAdLayout();
                    } else {
                        hideAdLayoutNonStore();
                    }
                }
            } else {
                hideAdLayout();
            }
        } else {
            hideAdLayout();

        }
    }

    /**
     * Hides the ad container and the ads icon. adLayout must already have been assigned by one of
     * the onResume paths.
     */
    public final void hideAdViews() {
        adLayout.setVisibility(View.GONE);
        adsImage.setVisibility(View.GONE);
    }

    /**
     * Looks up the container and hides it, leaving the ads icon visible.
     */
    public final void hideAdLayout() {
        adLayout = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);
    }

    /**
     * Same effect as hideAdLayout, reached when GOOGLE_PLAY_STORE_USERS_ONLY is unset.
     */
    public final void hideAdLayoutNonStore() {
        adLayout = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);
    }

    /**
     * Any exception from the lookup or the load setup is printed, and the container keeps whatever
     * visibility was set before it.
     */
    public final void showAdLayout() {
        try {
            adLayout = findViewById(R.id.ad_layout);
            adLayout.setVisibility(View.VISIBLE);
            loadNativeAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures a loader for eu_consent_Helper.native_ad_unit_id, registers a callback that
     * renders into native_ad_layout, adds video options and a failure logger, then sends one
     * request. The frame changes only when the callback runs, not in this method.
     */
    public final void loadNativeAds() {

        xu adLoader = null;

        String showAdId = eu_consent_Helper.native_ad_unit_id;
        ig.a(this, "context cannot be null");
        ym3 adLoaderBuilder = qm3.j.b.a(this, showAdId, new eh0());

        try {
            adLoaderBuilder.a(new ib0(new wv.a() {
                @Override
                public void a(wv nativeAd) {
                    // A new native_ad_unified view is inflated for each callback, and the ad is
                    // stored in nativeAd so that pause and destroy can reach it.
                    FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                            .inflate(R.layout.native_ad_unified, null);
                    MainActivity.this.nativeAd = nativeAd;
                    nativeAd.i().a(new MainVideoCallbacks(MainActivity.this));
                    View iconView = adView.findViewById(R.id.ad_app_icon);
                    View headlineView = adView.findViewById(R.id.ad_headline);
                    View bodyView = adView.findViewById(R.id.ad_body);
                    View starsView = adView.findViewById(R.id.ad_stars);
                    View priceView = adView.findViewById(R.id.ad_price);
                    View storeView = adView.findViewById(R.id.ad_store);
                    View advertiserView = adView.findViewById(R.id.ad_advertiser);
                    View callToActionView = adView.findViewById(R.id.ad_call_to_action);

                    // Each asset view is registered with the ad view before setNativeAd below.
                    adView.setIconView(iconView);
                    adView.setHeadlineView(headlineView);
                    adView.setBodyView(bodyView);
                    adView.setStarRatingView(starsView);
                    adView.setPriceView(priceView);
                    adView.setStoreView(storeView);
                    adView.setAdvertiserView(advertiserView);
                    adView.setCallToActionView(callToActionView);

                    MediaView mediaView = adView.findViewById(R.id.ad_media);
                    adView.setMediaView(mediaView);

                    ((TextView) headlineView).setText(nativeAd.e());
                    ((TextView) bodyView).setText(nativeAd.c());
                    ((Button) callToActionView).setText(nativeAd.d());

                    // The icon is read through a cast to xa0 and its field c. A null icon hides
                    // the icon view.
                    x80 icon = ((xa0) nativeAd).c;

                    if (icon == null) {
                        iconView.setVisibility(View.GONE);
                    } else {
                        ((ImageView) iconView).setImageDrawable(
                                icon.b);
                        iconView.setVisibility(View.VISIBLE);
                    }

                    // A missing optional asset makes its view INVISIBLE, which keeps its space. A
                    // present one is filled and shown.
                    if (nativeAd.f() == null) {
                        priceView.setVisibility(View.INVISIBLE);
                    } else {
                        priceView.setVisibility(View.VISIBLE);
                        ((TextView) priceView).setText(nativeAd.f());
                    }

                    if (nativeAd.h() == null) {
                        storeView.setVisibility(View.INVISIBLE);
                    } else {
                        storeView.setVisibility(View.VISIBLE);
                        ((TextView) storeView).setText(nativeAd.h());
                    }

                    if (nativeAd.g() == null) {
                        starsView.setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) starsView).setRating(nativeAd.g().floatValue());
                        starsView.setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.b() == null) {
                        advertiserView.setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) advertiserView).setText(nativeAd.b());
                        advertiserView.setVisibility(View.VISIBLE);
                    }

                    // These run after the checks above, so they decide the final state: body,
                    // stars and advertiser visible, store and price GONE, whatever the ad
                    // supplied.
                    bodyView.setVisibility(View.VISIBLE);
                    starsView.setVisibility(View.VISIBLE);
                    advertiserView.setVisibility(View.VISIBLE);
                    storeView.setVisibility(View.GONE);
                    priceView.setVisibility(View.GONE);

                    adView.setNativeAd(nativeAd);
                    // Clearing the frame first leaves only the newest ad view in it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);

                }
            }));
        } catch (RemoteException e) {
            hq0.d("Failed to add google native ad listener", e);
        }

        // Video option a is set to true, and the result is wrapped in the qv options given to the
        // builder.
        jv.a videoOptions = new jv.a();
        videoOptions.a = true;
        jv adOptions = videoOptions.a();
        qv.a adOptionsBuilder = new qv.a();
        adOptionsBuilder.e = adOptions;
        qv adOpts = adOptionsBuilder.a();
        try {
            adLoaderBuilder.a(new o80(adOpts));
        } catch (RemoteException e) {
            hq0.d("Failed to specify native ad options", e);
        }

        try {
            // Load failures are only logged, and the error code goes unused.
            adLoaderBuilder.a(new rl3(new wu() {
                @Override
                public void a(int errorCode) {
                    Log.e("Unified Native:", "Failed to load native ad!");
                }
            }));
        } catch (RemoteException e) {
            hq0.d("Failed to set AdListener.", e);
        }

        try {
            adLoader = new xu(this, adLoaderBuilder.M0());
        } catch (RemoteException e) {
            hq0.c("Failed to build AdLoader.", e);
        }

        // When SHOW_NON_PERSONALIZE_ADS is set, the request carries npa=1 as AdMobAdapter extras,
        // the AdMob key for non-personalized ads. Otherwise it is a plain request. Either way the
        // request is kept in adRequest.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        if (bq.a().a("SHOW_NON_PERSONALIZE_ADS", false)) {
            yu.a adBuilder = new yu.a();
            adBuilder.a(AdMobAdapter.class, extras);
            adRequest = adBuilder.a();
        } else {
            adRequest = new yu.a().a();
        }
        adLoader.a(adRequest);
    }

    /**
     * Static route to hideAdViews for code holding a MainActivity.
     */
    public static void hideAds(MainActivity activity) {
        activity.hideAdViews();

    }

    /**
     * Builds a title-less dialog from eu_consent_dialog_rate, sets its texts in code, and applies
     * the asset font to both buttons and both texts.
     */
    public void showPurchaseDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eu_consent_dialog_rate);

        Button btn_ok = dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button btn_cancel = dialog.findViewById(R.id.dialog_conform_btn_no);

        TextView txt_header = dialog.findViewById(R.id.dialog_conform_txt_header);
        TextView txt_message = dialog.findViewById(R.id.dialog_conform_txt_message);

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");

        btn_ok.setTypeface(typeface);
        btn_cancel.setTypeface(typeface);
        txt_header.setTypeface(typeface);
        txt_message.setTypeface(typeface);

        txt_header.setText("Confirm Your In-App Purchase");
        txt_message.setText("With purchasing this item all ads from application will be removed.");

        btn_ok.setText("BUY");
        btn_cancel.setText("Cancel");

        // BUY queries details for the single product ad.free_remove.ads of type inapp. In the
        // callback, it starts the purchase flow for each returned entry with that id.
        btn_ok.setOnClickListener(new View.OnClickListener() {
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
                            // The list is missing when the query failed
                            if (skuDetailsList == null) {
                                return;
                            }
                            for (sn skuDetails : skuDetailsList) {
                                if ("ad.free_remove.ads".equals(skuDetails.a())) {
                                    on.a builder = on.b();
                                    builder.a(skuDetails);
                                    on flowParams = builder.a();

                                    billingClient.a(MainActivity.this, flowParams);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog closes as soon as the query is sent, before its callback runs, and
                // also after any exception caught above.
                dialog.dismiss();

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.show();
    }
}
