// Stand-in for the ads SDK's entry point (there is no ad service here): qm3.j.b makes native loaders.
package o;

import android.content.Context;

public final class qm3 {
    public static final qm3 j = new qm3();
    public final Loaders b = new Loaders();

    public static final class Loaders {
        public ym3 a(Context context, String adUnitId, eh0 adapter) {
            return new ym3(adUnitId);
        }
    }
}
