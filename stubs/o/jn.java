// Stand-in for the billing acknowledge parameters and their builder (`a` the purchase token).
package o;

public class jn {
    final String token;

    jn(String token) {
        this.token = token;
    }

    public static a b() {
        return new a();
    }

    public static class a {
        public String a;

        public jn a() {
            return new jn(a);
        }
    }
}
