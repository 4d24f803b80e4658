// Stand-in for billing product details; a() is the sku.
package o;

public class sn {
    private final String sku;
    public final String type;

    sn(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String a() {
        return sku;
    }
}
