// Stand-in for the ads SDK's ad request and its builder (extras per adapter class).
package o;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class yu {
    public final Map<Class<?>, Bundle> extras;

    yu(Map<Class<?>, Bundle> extras) {
        this.extras = extras;
    }

    public static class a {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public a a(Class<?> adapter, Bundle bundle) {
            extras.put(adapter, bundle);
            return this;
        }

        public yu a() {
            return new yu(new HashMap<>(extras));
        }
    }
}
