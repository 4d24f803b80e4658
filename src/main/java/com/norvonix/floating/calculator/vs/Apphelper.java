package com.norvonix.floating.calculator.vs;

import android.app.Application;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import o.bq;

/**
 * Application subclass that sets up the bq settings store and records, at each start, the two flags
 * the screens read: GOOGLE_PLAY_STORE_USERS_ONLY (installed by the Play Store) and EEA_USER (the
 * device's region is an EEA country).
 */
public class Apphelper extends Application  {
    static final Set<String> EEA_COUNTRIES = new HashSet<>(Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ",
            "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO",
            "SK", "SI", "ES", "SE", "IS", "LI", "NO"));

    @Override
    public void onCreate() {
        super.onCreate();
        bq.a(this);
        String installer = getPackageManager().getInstallerPackageName(getPackageName());
        bq.a().b("GOOGLE_PLAY_STORE_USERS_ONLY", "com.android.vending".equals(installer));
        bq.a().b("EEA_USER", EEA_COUNTRIES.contains(Locale.getDefault().getCountry()));
    }
}
