// Stand-in for the billing acknowledge listener type.
package o;

public interface hn {
    void a(pn billingResult);
}
