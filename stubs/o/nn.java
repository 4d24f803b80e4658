// Stand-in for the billing client's connection listener: a(pn) set up, a() disconnected.
package o;

public interface nn {
    void a(pn billingResult);

    void a();
}
