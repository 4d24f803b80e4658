// Stand-in for the ads SDK's native ad view: a frame that keeps its asset views and the ad it shows.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import o.wv;

public class UnifiedNativeAdView extends FrameLayout {
    public final Map<String, View> assetViews = new HashMap<>();
    public wv nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View view) {
        assetViews.put("icon", view);
    }

    public void setHeadlineView(View view) {
        assetViews.put("headline", view);
    }

    public void setBodyView(View view) {
        assetViews.put("body", view);
    }

    public void setStarRatingView(View view) {
        assetViews.put("stars", view);
    }

    public void setPriceView(View view) {
        assetViews.put("price", view);
    }

    public void setStoreView(View view) {
        assetViews.put("store", view);
    }

    public void setAdvertiserView(View view) {
        assetViews.put("advertiser", view);
    }

    public void setCallToActionView(View view) {
        assetViews.put("callToAction", view);
    }

    public void setMediaView(MediaView view) {
        assetViews.put("media", view);
    }

    public void setNativeAd(wv ad) {
        nativeAd = ad;
    }
}
