// Stand-in for the ads SDK's native ad loader. There is no ad server: a load hands out a native ad
// that a test queued, or answers no-fill (3) through the ad listener.
package o;

import android.content.Context;

import java.util.ArrayDeque;

public class xu {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static final ArrayDeque<wv> queued = new ArrayDeque<>();

    private final ym3 loader;

    public xu(Context context, ym3 loader) {
        this.loader = loader;
    }

    /** For tests only: the next load delivers this ad. */
    public static void queue(wv ad) {
        queued.add(ad);
    }

    /**
     * Answers before returning; the real loader answers asynchronously, later.
     */
    public void a(yu request) {
        wv ad = queued.poll();
        wu listener = loader.adListener == null ? null : loader.adListener.listener;
        if (ad == null) {
            if (listener != null) listener.a(ERROR_CODE_NO_FILL);
            return;
        }
        if (loader.nativeListener != null) loader.nativeListener.listener.a(ad);
        if (listener != null) listener.d();
    }
}
