/*
 * Preloads one AdMob interstitial into a static slot shared by every subclass instance and shows
 * it on request. The outcome goes to the abstract success or failure callbacks. Construction
 * starts the first load when ads are not purchased, the user is a Google Play user and the device
 * is online. Once the ad is shown, the slot is cleared and the next load starts straight away.
 * ShowInterstitialAd skips the ad and reports success directly for buyers, for non-Play users, or
 * when the process is below STARTED.
 */
package com.norvonix.floating.calculator.vs.appads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norvonix.floating.calculator.vs.EUGeneralClass;
import com.norvonix.floating.calculator.vs.EUGeneralHelper;
import com.norvonix.floating.calculator.vs.FireBaseInitializeApp;

/**
 * Subclasses supply what happens after the ad closes or fails. The loaded ad is static, so all
 * instances share one interstitial; its close or failure goes to the instance that showed it.
 */
public abstract class MyInterstitialAdsManager {
    /**
     * Null until a load succeeds, and set back to null once an ad is shown or a load fails.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Set just before show. The full-screen callbacks are attached once per loaded ad, so this
     * field routes them to the instance that displayed the ad rather than the one that loaded it.
     */
    private static MyInterstitialAdsManager mShowingManager;

    public MyInterstitialAdsManager (Context mContext) {
        super();
        if (!FireBaseInitializeApp.IsAdPurchased()) {
        	if (FireBaseInitializeApp.IsGooglePlayUser()) {
				if (EUGeneralClass.isOnline(mContext)) {
					LoadInterstitialAd(mContext);
				}
			}
        }
    }

    private void LoadInterstitialAd(Context mContext) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The mContext captured here is reused for the reload after each ad is shown, so it must
        // stay usable for as long as ads keep cycling.
        InterstitialAd.load(mContext, EUGeneralHelper.ad_mob_interstitial_ad_id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(final InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                Log.e("InterstitialAdsManager", "Interstitial Ad Loaded!");
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
						mShowingManager.onSuccessInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
						mShowingManager.onFailedInterstitialAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        Log.e("TAG", "The ad was shown.");
                        mInterstitialAd = null;
                        // Reloading as soon as the ad appears lets the next interstitial load
                        // while this one is still on screen.
                        LoadInterstitialAd(mContext);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                mInterstitialAd = null;
            }
        });
    }

    public void ShowInterstitialAd(Activity activity) {
    	if (!FireBaseInitializeApp.IsAdPurchased()) {
    		if (FireBaseInitializeApp.IsGooglePlayUser()) {
				// With no ad loaded, the method returns without running either callback.
				if (mInterstitialAd != null) {
					// Below STARTED, for example after the app has moved to the background, the ad
					// is skipped and success is reported so the caller still proceeds.
					if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
						DisplayInterstitialAd(activity);
					} else {
						onSuccessInterstitialAd();
					}
				}
			} else {
				onSuccessInterstitialAd();
			}
		} else {
    		onSuccessInterstitialAd();
		}
    }

	private void DisplayInterstitialAd(Activity mActivity) {
		if (mInterstitialAd != null) {
			mShowingManager = this;
			mInterstitialAd.show(mActivity);
		}
		// This flag is cleared whether or not an ad was actually shown.
		EUGeneralHelper.is_show_open_ad = false;
	}

    public abstract void onSuccessInterstitialAd ();
    public abstract void onFailedInterstitialAd ();
}
