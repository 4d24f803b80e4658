// Stand-in for the billing purchase-flow parameters and their builder.
package o;

public class on {
    public final sn details;

    on(sn details) {
        this.details = details;
    }

    public static a b() {
        return new a();
    }

    public static class a {
        private sn details;

        public void a(sn details) {
            this.details = details;
        }

        public on a() {
            return new on(details);
        }
    }
}
