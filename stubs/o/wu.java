// Stand-in for the ads SDK's ad listener: a(int) failed to load, a() closed, d() loaded.
package o;

public abstract class wu {
    public void a(int errorCode) {
    }

    public void a() {
    }

    public void d() {
    }
}
