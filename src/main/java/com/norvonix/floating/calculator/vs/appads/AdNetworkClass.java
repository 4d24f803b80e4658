/*
 * Places AdMob banner, medium-rectangle and native ads into layouts the caller supplies. If ads
 * are purchased, the user is not a Google Play user, or the device is offline, it hides those
 * layouts instead. Every public show method runs these three checks in that order and then builds
 * its request with GetAdRequest. A loaded native ad is bound to its views by one of two populate
 * methods. The class keeps static state shared by all screens: the most recently created banner in
 * mBannerAdView and the most recently bound native ad in mNativeAd, which the destroy and pause
 * methods act on.
 */
package com.norvonix.floating.calculator.vs.appads;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvonix.floating.calculator.vs.EUGeneralClass;
import com.norvonix.floating.calculator.vs.EUGeneralHelper;
import com.norvonix.floating.calculator.vs.FireBaseInitializeApp;
import com.norvonix.floating.calculator.vs.R;

/**
 * Every member is static, so callers use the class directly and nothing here depends on an
 * Application instance.
 */
public class AdNetworkClass extends Application {
	private static String LOG_NAME = "AdNetworkClass";

	/**
	 * Written by both native populate methods, so it holds whichever native ad was bound last. The
	 * destroy and pause methods act on that one ad, not on one ad per view.
	 */
	private static NativeAd mNativeAd;
	/**
	 * Replaced by every banner or rectangle show call, so it refers only to the latest banner
	 * created.
	 */
	private static AdView mBannerAdView;

	/**
	 * Creates a new adaptive banner on each call and adds it to relAdLayout at full width and
	 * wrapped height. The layout is not cleared first, so each call adds one more child banner to
	 * it.
	 */
	public static void ShowBannerAd (Context mContext, RelativeLayout relAdLayout) {
		try {
			// Purchase is checked before the Play and online checks, so buyers never reach the
			// network test. Each check that fails hides the container rather than leaving empty
			// space.
			if (FireBaseInitializeApp.IsAdPurchased()) {
				HideAdLayout(relAdLayout);
			} else {
				if (FireBaseInitializeApp.IsGooglePlayUser()) {
					if (EUGeneralClass.isOnline(mContext)) {
						mBannerAdView = new AdView(mContext);
						mBannerAdView.setAdSize(AdMobBannerAdSize(mContext));
						mBannerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
						// Loading starts before the view is attached and before the listener is
						// set. The listener only logs failures, and the container is not hidden
						// when the load fails.
						mBannerAdView.loadAd(GetAdRequest());
						RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						relAdLayout.addView(mBannerAdView, relParams);
						mBannerAdView.setAdListener(new AdListener() {
							@Override
							public void onAdClicked() {
								super.onAdClicked();
							}

							@Override
							public void onAdFailedToLoad(LoadAdError adError) {
								super.onAdFailedToLoad(adError);
								Log.e(LOG_NAME, "Banner Ad Failed to Load!");
							}
						});
					} else {
						HideAdLayout(relAdLayout);
					}
				} else {
					HideAdLayout(relAdLayout);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Works like ShowBannerAd but adds a fallback: relBanner carries the banner and frameAdLayout
	 * carries the native banner, and only one of the two is made visible. relAdLayout receives the
	 * banner view and is the container that the checks hide.
	 */
	public static void ShowBannerAndNativeBannerAd(Context mContext, RelativeLayout relAdLayout, RelativeLayout relBanner, FrameLayout frameAdLayout, NativeAdView nativeAdView) {
		try {
			if (FireBaseInitializeApp.IsAdPurchased()) {
				HideAdLayout(relAdLayout);
			} else {
				if (FireBaseInitializeApp.IsGooglePlayUser()) {
					if (EUGeneralClass.isOnline(mContext)) {
						mBannerAdView = new AdView(mContext);
						mBannerAdView.setAdSize(AdMobBannerAdSize(mContext));
						mBannerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
						mBannerAdView.loadAd(GetAdRequest());
						// The banner slot is shown first; the native frame stays hidden unless the
						// banner fails.
						relBanner.setVisibility(View.VISIBLE);
						frameAdLayout.setVisibility(View.GONE);
						RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						relAdLayout.addView(mBannerAdView, relParams);
						mBannerAdView.setAdListener(new AdListener() {
							@Override
							public void onAdClicked() {
								super.onAdClicked();
							}

							@Override
							public void onAdFailedToLoad(LoadAdError adError) {
								super.onAdFailedToLoad(adError);
								Log.e(LOG_NAME, "Banner Ad Failed to Load!");

								// Fall back to a native banner when the banner fails
								relBanner.setVisibility(View.GONE);
								frameAdLayout.setVisibility(View.VISIBLE);
								// ShowNativeBannerAd reruns the purchase, Play and online checks.
								// If the device has gone offline in the meantime, it hides
								// relAdLayout instead of loading.
								ShowNativeBannerAd(mContext, relAdLayout, frameAdLayout, nativeAdView);
							}
						});
					} else {
						HideAdLayout(relAdLayout);
					}
				} else {
					HideAdLayout(relAdLayout);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Adaptive anchored size based on the current screen width in dp. For example, a 360 dp wide
	 * portrait screen gets a banner 360 dp wide, with a height the SDK picks for that width and
	 * orientation.
	 */
	private static AdSize AdMobBannerAdSize(Context context) {
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, context.getResources().getConfiguration().screenWidthDp);
	}

	/**
	 * Uses the same checks as ShowBannerAd but requests a fixed 300x250 dp medium rectangle from
	 * its own ad unit. It sets no listener, so load failures are not logged.
	 */
	public static void ShowBannerRectangleAd (Context mContext, RelativeLayout relAdLayout) {
		try {
			if (FireBaseInitializeApp.IsAdPurchased()) {
				HideAdLayout(relAdLayout);
			} else {
				if (FireBaseInitializeApp.IsGooglePlayUser()) {
					if (EUGeneralClass.isOnline(mContext)) {
						mBannerAdView = new AdView(mContext);
						mBannerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
						mBannerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_rectangle_ad_id);
						mBannerAdView.loadAd(GetAdRequest());
						RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						relAdLayout.addView(mBannerAdView, relParams);
					} else {
						HideAdLayout(relAdLayout);
					}
				} else {
					HideAdLayout(relAdLayout);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads one native ad asynchronously. On success the view is populated first, then the frame
	 * is cleared and given that view, so repeated loads replace the content rather than stack it.
	 * On failure nothing is logged or hidden. The argument order here (frame, then relative
	 * layout) differs from ShowNativeBannerAd.
	 */
	public static void ShowNativeAd(Context mContext, FrameLayout frameAdLayout, RelativeLayout relAdLayout, NativeAdView nativeAdView) {
		try {
			if (FireBaseInitializeApp.IsAdPurchased()) {
				HideAdLayout(relAdLayout);
			} else {
				if (FireBaseInitializeApp.IsGooglePlayUser()) {
					if (EUGeneralClass.isOnline(mContext)) {
						AdLoader.Builder builder = new AdLoader.Builder(mContext, EUGeneralHelper.ad_mob_native_ad_id);
						builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
							@Override
							public void onNativeAdLoaded(NativeAd nativeAd) {
								PopulateNativeAdView(nativeAd, nativeAdView);
								frameAdLayout.removeAllViews();
								frameAdLayout.addView(nativeAdView);
							}
						});
						// Video assets in the native ad start muted.
						VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
						NativeAdOptions adOptions = new NativeAdOptions.Builder()
								.setVideoOptions(videoOptions)
								.build();
						builder.withNativeAdOptions(adOptions);
						AdLoader adLoader = builder.withAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(LoadAdError adError) {
								super.onAdFailedToLoad(adError);
							}
						}).build();
						adLoader.loadAd(GetAdRequest());
					} else {
						HideAdLayout(relAdLayout);
					}
				} else {
					HideAdLayout(relAdLayout);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registers each asset view with adView by id, fills the text assets, then shows or hides each
	 * optional asset depending on whether the ad supplies it. Any exception, such as a missing id
	 * or a view of the wrong type, ends the method early before setNativeAd runs.
	 */
	private static void PopulateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
		try {
			mNativeAd = nativeAd;

			View adIcon = adView.findViewById(R.id.ad_app_icon);
			View adHeadLine = adView.findViewById(R.id.ad_headline);
			View adBody = adView.findViewById(R.id.ad_body);
			View adStars = adView.findViewById(R.id.ad_stars);
			View adPrice = adView.findViewById(R.id.ad_price);
			View adStore = adView.findViewById(R.id.ad_store);
			View adAdvertiser = adView.findViewById(R.id.ad_advertiser);
			View adCallToAction = adView.findViewById(R.id.ad_call_to_action);

			adView.setIconView(adIcon);
			adView.setHeadlineView(adHeadLine);
			adView.setBodyView(adBody);
			adView.setStarRatingView(adStars);
			adView.setPriceView(adPrice);
			adView.setStoreView(adStore);
			adView.setAdvertiserView(adAdvertiser);
			adView.setCallToActionView(adCallToAction);
			// The media view is only registered here; once setNativeAd is called, the SDK fills it
			// with the ad's main image or video.
			adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

			((TextView) adHeadLine).setText(nativeAd.getHeadline());
			((TextView) adBody).setText(nativeAd.getBody());
			((Button) adCallToAction).setText(nativeAd.getCallToAction());

			// Optional assets may be missing, so each is checked before being shown.
			if (nativeAd.getBody() == null) {
				// Missing body, call to action, rating and advertiser become INVISIBLE, which
				// keeps their space so the layout does not shift. Missing icon, price and store
				// become GONE, which frees their space.
				adView.getBodyView().setVisibility(View.INVISIBLE);
			} else {
				adView.getBodyView().setVisibility(View.VISIBLE);
				((TextView) adView.getBodyView()).setText(nativeAd.getBody());
			}
			if (nativeAd.getCallToAction() == null) {
				adView.getCallToActionView().setVisibility(View.INVISIBLE);
			} else {
				adView.getCallToActionView().setVisibility(View.VISIBLE);
				((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
			}
			if (nativeAd.getIcon() == null) {
				adView.getIconView().setVisibility(View.GONE);
			} else {
				((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
				adView.getIconView().setVisibility(View.VISIBLE);
			}
			if (nativeAd.getPrice() == null) {
				adView.getPriceView().setVisibility(View.GONE);
			} else {
				adView.getPriceView().setVisibility(View.VISIBLE);
				((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
			}
			if (nativeAd.getStore() == null) {
				adView.getStoreView().setVisibility(View.GONE);
			} else {
				adView.getStoreView().setVisibility(View.VISIBLE);
				((TextView) adView.getStoreView()).setText(nativeAd.getStore());
			}
			if (nativeAd.getStarRating() == null) {
				adView.getStarRatingView().setVisibility(View.INVISIBLE);
			} else {
				((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
				adView.getStarRatingView().setVisibility(View.VISIBLE);
			}
			if (nativeAd.getAdvertiser() == null) {
				adView.getAdvertiserView().setVisibility(View.INVISIBLE);
			} else {
				((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
				adView.getAdvertiserView().setVisibility(View.VISIBLE);
			}

			// These fixed settings run after the null checks and override them: body and store are
			// always hidden, and rating and advertiser are always shown, even when the ad lacks
			// them.
			adBody.setVisibility(View.GONE);
			adStars.setVisibility(View.VISIBLE);
			adAdvertiser.setVisibility(View.VISIBLE);
			adStore.setVisibility(View.GONE);
			// Registering the ad comes last, after every asset view has been set and filled.
			adView.setNativeAd(nativeAd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Destroys whichever native ad was bound last, whether it came from ShowNativeAd or
	 * ShowNativeBannerAd.
	 */
	public static void DestroyNativeAd () {
		if (mNativeAd != null) {
			mNativeAd.destroy();
		}
	}

	/**
	 * Performs the same destroy call as DestroyNativeAd.
	 */
	public static void PauseNativeAd () {
		if (mNativeAd != null) {
			mNativeAd.destroy();
		}
	}

	/**
	 * Follows the same flow as ShowNativeAd but binds the ad with the compact banner populate
	 * method and logs load failures. ShowBannerAndNativeBannerAd calls it as its fallback when the
	 * banner fails.
	 */
	public static void ShowNativeBannerAd(Context mContext, RelativeLayout relAdLayout, FrameLayout frameAdLayout, NativeAdView adView) {
		try {
			if (FireBaseInitializeApp.IsAdPurchased()) {
				HideAdLayout(relAdLayout);
			} else {
				if (FireBaseInitializeApp.IsGooglePlayUser()) {
					if (EUGeneralClass.isOnline(mContext)) {
						AdLoader.Builder builder = new AdLoader.Builder(mContext, EUGeneralHelper.ad_mob_native_ad_id);
						builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
							@Override
							public void onNativeAdLoaded(NativeAd nativeAd) {
								PopulateNativeBannerAdView(nativeAd, adView);
								frameAdLayout.removeAllViews();
								frameAdLayout.addView(adView);
							}
						});
						VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
						NativeAdOptions adOptions = new NativeAdOptions.Builder()
								.setVideoOptions(videoOptions)
								.build();
						builder.withNativeAdOptions(adOptions);
						AdLoader adLoader = builder.withAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(LoadAdError adError) {
								super.onAdFailedToLoad(adError);
								Log.e(LOG_NAME, "Native Banner Ad Failed to Load!");
							}
						}).build();
						adLoader.loadAd(GetAdRequest());
					} else {
						HideAdLayout(relAdLayout);
					}
				} else {
					HideAdLayout(relAdLayout);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Compact variant of PopulateNativeAdView with no body or store views. After the null checks,
	 * rating, advertiser and price are forced visible, overriding the GONE or INVISIBLE set for
	 * missing values.
	 */
	private static void PopulateNativeBannerAdView(NativeAd nativeAd, NativeAdView adView) {
		try {
			mNativeAd = nativeAd;

			View adIcon = adView.findViewById(R.id.ad_app_icon);
			View adHeadLine = adView.findViewById(R.id.ad_headline);
			View adStars = adView.findViewById(R.id.ad_stars);
			View adPrice = adView.findViewById(R.id.ad_price);
			View adAdvertiser = adView.findViewById(R.id.ad_advertiser);
			View adCallToAction = adView.findViewById(R.id.ad_call_to_action);

			adView.setIconView(adIcon);
			adView.setHeadlineView(adHeadLine);
			adView.setStarRatingView(adStars);
			adView.setPriceView(adPrice);
			adView.setAdvertiserView(adAdvertiser);
			adView.setCallToActionView(adCallToAction);
			adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

			((TextView) adHeadLine).setText(nativeAd.getHeadline());
			((Button) adCallToAction).setText(nativeAd.getCallToAction());

			// Optional assets may be missing, so each is checked before being shown.
			if (nativeAd.getCallToAction() == null) {
				adView.getCallToActionView().setVisibility(View.INVISIBLE);
			} else {
				adView.getCallToActionView().setVisibility(View.VISIBLE);
				((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
			}
			if (nativeAd.getIcon() == null) {
				adView.getIconView().setVisibility(View.GONE);
			} else {
				((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
				adView.getIconView().setVisibility(View.VISIBLE);
			}
			if (nativeAd.getPrice() == null) {
				adView.getPriceView().setVisibility(View.GONE);
			} else {
				adView.getPriceView().setVisibility(View.VISIBLE);
				((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
			}
			if (nativeAd.getStarRating() == null) {
				adView.getStarRatingView().setVisibility(View.INVISIBLE);
			} else {
				((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
				adView.getStarRatingView().setVisibility(View.VISIBLE);
			}
			if (nativeAd.getAdvertiser() == null) {
				adView.getAdvertiserView().setVisibility(View.INVISIBLE);
			} else {
				((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
				adView.getAdvertiserView().setVisibility(View.VISIBLE);
			}

			adStars.setVisibility(View.VISIBLE);
			adAdvertiser.setVisibility(View.VISIBLE);
			adPrice.setVisibility(View.VISIBLE);
			adView.setNativeAd(nativeAd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Destroys the same shared mNativeAd as DestroyNativeAd.
	 */
	public static void DestroyNativeBannerAd () {
		if (mNativeAd != null) {
			mNativeAd.destroy();
		}
	}

	/**
	 * Performs the same destroy call as DestroyNativeBannerAd.
	 */
	public static void PauseNativeBannerAd () {
		if (mNativeAd != null) {
			mNativeAd.destroy();
		}
	}

	/**
	 * Builds a fresh default request with no extras on each call; every banner and native load
	 * uses it.
	 */
	private static AdRequest GetAdRequest () {
		return new AdRequest.Builder().build();
	}
	/**
	 * GONE collapses the container so the screen reserves no space for the ad. If the layout is
	 * null, the resulting NullPointerException is caught and printed.
	 */
	public static void HideAdLayout (RelativeLayout relAdLayout) {
		try {
			relAdLayout.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
