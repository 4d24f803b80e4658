// Stand-in for the ads SDK's wrapper of an ad listener.
package o;

public class rl3 {
    public final wu listener;

    public rl3(wu listener) {
        this.listener = listener;
    }
}
