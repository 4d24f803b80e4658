// Stand-in for a billing purchase: a() state (1 purchased), b() token, c() sku, d() acknowledged;
// qn.a is the owned-purchases answer with its list `a`.
package o;

import java.util.ArrayList;
import java.util.List;

public class qn {
    public static final int PURCHASED = 1;
    final String type = "inapp";
    private final String sku, token;
    private final int state;
    boolean acknowledged;

    public qn(String sku, String token, int state, boolean acknowledged) {
        this.sku = sku;
        this.token = token;
        this.state = state;
        this.acknowledged = acknowledged;
    }

    public int a() {
        return state;
    }

    public String b() {
        return token;
    }

    public String c() {
        return sku;
    }

    public boolean d() {
        return acknowledged;
    }

    public static class a {
        public final List<qn> a = new ArrayList<>();
    }
}
