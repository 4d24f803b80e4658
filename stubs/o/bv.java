// Stand-in for the ads SDK's interstitial ad. There is no ad server: a load is filled only when a
// test made one ready first, else it answers no-fill (3); showing it ends with the listener's a().
package o;

import android.content.Context;

public class bv {
    private static boolean nextReady;

    public final Shower a = new Shower();
    public String adUnitId;
    private wu listener;
    private boolean loaded;

    public bv(Context context) {
    }

    /** For tests only: the next load is filled. */
    public static void makeReady() {
        nextReady = true;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(yu request) {
        loaded = nextReady;
        nextReady = false;
        if (listener != null) {
            if (loaded) listener.d();
            else listener.a(xu.ERROR_CODE_NO_FILL);
        }
    }

    public void a(wu listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public class Shower {
        public void c() {
            if (!loaded) return;
            loaded = false;
            if (listener != null) listener.a();
        }
    }
}
