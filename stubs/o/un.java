// Stand-in for the billing product-details listener.
package o;

import java.util.List;

public interface un {
    void a(pn billingResult, List<sn> skuDetailsList);
}
