package com.norvonix.floating.calculator.vs;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the app's privacy policy, shipped with the app as an asset page. */
public class eu_consent_PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Needs a theme with an action bar, since getSupportActionBar() returns null otherwise.
        getSupportActionBar().setTitle("Privacy Policy");
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
