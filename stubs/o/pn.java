// Stand-in for the billing result; `a` is its response code.
package o;

public class pn {
    public static final int OK = 0, USER_CANCELED = 1, ITEM_ALREADY_OWNED = 7;
    public final int a;

    public pn(int responseCode) {
        this.a = responseCode;
    }
}
