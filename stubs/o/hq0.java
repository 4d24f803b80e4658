// Stand-in for the ads SDK's logger.
package o;

import android.util.Log;

public final class hq0 {
    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
