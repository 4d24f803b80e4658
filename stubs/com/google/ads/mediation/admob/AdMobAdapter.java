// Stand-in for the ads SDK's mediation adapter class, used only as the key of request extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
