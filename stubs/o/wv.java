// Stand-in for the ads SDK's unified native ad: its assets, its video controller and destroy().
package o;

public abstract class wv {
    public interface a {
        void a(wv nativeAd);
    }

    /** Destroys the ad. */
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public abstract iv i();
}
