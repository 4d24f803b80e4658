// Stand-in for the ads SDK's native ad with its assets held in fields; `c` is the icon.
package o;

public class xa0 extends wv {
    public final String headline, body, callToAction, advertiser, price, store;
    public final Double stars;
    public final x80 c;
    public boolean destroyed;
    private final iv videoController = new iv();

    public xa0(String headline, String body, String callToAction, x80 icon, String price, String store,
               Double stars, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
        this.price = price;
        this.store = store;
        this.stars = stars;
        this.advertiser = advertiser;
    }

    @Override
    public void a() {
        // This stub only records the call in destroyed, which a test can read; the ads SDK's
        // destroy releases the ad's resources.
        destroyed = true;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String f() {
        return price;
    }

    @Override
    public Double g() {
        return stars;
    }

    @Override
    public String h() {
        return store;
    }

    @Override
    public iv i() {
        return videoController;
    }
}
