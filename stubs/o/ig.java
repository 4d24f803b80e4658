// Stand-in for the ads SDK's null check.
package o;

public final class ig {
    public static <T> T a(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }
}
