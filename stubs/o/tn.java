// Stand-in for the billing product-details query and its builder (`a` type, a(List) skus).
package o;

import java.util.ArrayList;
import java.util.List;

public class tn {
    final String type;
    final List<String> skus;

    tn(String type, List<String> skus) {
        this.type = type;
        this.skus = skus;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        public String a;
        private List<String> skus = new ArrayList<>();

        public void a(List<String> skus) {
            this.skus = new ArrayList<>(skus);
        }

        public tn a() {
            return new tn(a, skus);
        }
    }
}
