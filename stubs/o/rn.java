// Stand-in for the billing client's purchase-update listener.
package o;

import java.util.List;

public interface rn {
    void a(pn billingResult, List<qn> purchases);
}
