// Stand-in for the ads SDK's native loader builder. Its calls declare RemoteException as the SDK's do.
package o;

import android.os.RemoteException;

public class ym3 {
    public final String adUnitId;
    ib0 nativeListener;
    o80 options;
    rl3 adListener;

    ym3(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(ib0 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void a(o80 options) throws RemoteException {
        this.options = options;
    }

    public void a(rl3 listener) throws RemoteException {
        adListener = listener;
    }

    /** The built loader: this builder, with what was attached to it. */
    public ym3 M0() throws RemoteException {
        return this;
    }
}
