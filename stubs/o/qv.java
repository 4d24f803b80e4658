// Stand-in for the ads SDK's native ad options; `e` holds the video options.
package o;

public class qv {
    public final jv videoOptions;

    qv(jv videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a {
        public jv e;

        public qv a() {
            return new qv(e);
        }
    }
}
