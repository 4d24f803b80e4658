// Stand-in for the ads SDK's video controller (wv.i()) and its lifecycle callbacks (iv.a).
package o;

public class iv {
    public a callbacks;

    public void a(a callbacks) {
        this.callbacks = callbacks;
    }

    public static abstract class a {
        /** The ad's video has played to its end. */
        public void a() {
        }
    }
}
