// Stand-in for the billing client. There is no store here: it connects, finds details for the skus
// asked, owns nothing, and a purchase flow ends with no purchase made. Only a test's own call may
// add an owned purchase (own) or deliver a purchase to the update listener (deliver).
package o;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ln {
    private static final List<qn> owned = new ArrayList<>();

    private final rn listener;

    ln(rn listener) {
        this.listener = listener;
    }

    /** For tests only: the store reports this purchase as owned. */
    public static void own(qn purchase) {
        owned.add(purchase);
    }

    /** For tests only: the store forgets every purchase. */
    public static void reset() {
        owned.clear();
    }

    /** For tests only: the store sends this purchase to the update listener. */
    public void deliver(qn purchase) {
        owned.add(purchase);
        List<qn> purchases = new ArrayList<>();
        purchases.add(purchase);
        listener.a(new pn(pn.OK), purchases);
    }

    public static a a(Context context) {
        return new a();
    }

    public void a(nn connectionListener) {
        connectionListener.a(new pn(pn.OK));
    }

    public qn.a a(String type) {
        qn.a result = new qn.a();
        for (qn purchase : owned) {
            if (purchase.type.equals(type)) result.a.add(purchase);
        }
        return result;
    }

    public void a(tn params, un listener) {
        List<sn> details = new ArrayList<>();
        // Every sku asked gets details here, even one the store does not sell; the real query
        // returns only products it finds.
        for (String sku : params.skus) details.add(new sn(sku, params.type));
        listener.a(new pn(pn.OK), details);
    }

    /** The flow opens and the user leaves it unpaid: the update listener hears USER_CANCELED. */
    public pn a(Activity activity, on params) {
        listener.a(new pn(pn.USER_CANCELED), null);
        return new pn(pn.OK);
    }

    public void a(jn params, hn ackListener) {
        for (qn purchase : owned) {
            if (purchase.b().equals(params.token)) purchase.acknowledged = true;
        }
        ackListener.a(new pn(pn.OK));
    }

    public static class a {
        public boolean a;
        public rn c;

        public ln a() {
            return new ln(c);
        }
    }
}
