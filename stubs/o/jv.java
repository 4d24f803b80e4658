// Stand-in for the ads SDK's video options; `a` starts videos muted.
package o;

public class jv {
    public final boolean startMuted;

    jv(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class a {
        public boolean a;

        public jv a() {
            return new jv(a);
        }
    }
}
