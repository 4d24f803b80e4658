// Stand-in for the ads SDK's wrapper of a native-ad loaded listener.
package o;

public class ib0 {
    public final wv.a listener;

    public ib0(wv.a listener) {
        this.listener = listener;
    }
}
