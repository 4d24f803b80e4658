package com.norvonix.floating.calculator.vs;

/** The ad unit ids of the native ad and the interstitial (the ad network's test units). */
public class eu_consent_Helper {
    /**
     * Public and not final, so any code may reassign these.
     */
    public static String native_ad_unit_id = "ca-app-pub-3940256099942544/2247696110";
    public static String interstitial_ad_unit_id = "ca-app-pub-3940256099942544/1033173712";
}
