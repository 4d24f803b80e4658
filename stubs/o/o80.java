// Stand-in for the ads SDK's wrapper of native ad options.
package o;

public class o80 {
    public final qv options;

    public o80(qv options) {
        this.options = options;
    }
}
