package o;

import com.norvonix.floating.calculator.vs.MainActivity;

/** The main screen's acknowledge listener: an acknowledged purchase removes the ads. */
public class fy4 implements hn {
    public final MainActivity a;

    public fy4(MainActivity activity) {
        a = activity;
    }

    @Override
    public void a(pn billingResult) {
        if (billingResult.a == 0) {
            bq.a().b("REMOVE_ADS", true);
            MainActivity.hideAds(a);
        }
    }
}
