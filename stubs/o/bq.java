// A small working replacement for the app's key-value settings store: boolean values by key in the
// app's SharedPreferences. a(Context) sets it up once with the application context.
package o;

import android.content.Context;
import android.content.SharedPreferences;

public class bq {
    private static bq instance;
    private final SharedPreferences prefs;

    private bq(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_settings", Context.MODE_PRIVATE);
    }

    public static void a(Context context) {
        instance = new bq(context.getApplicationContext());
    }

    public static bq a() {
        return instance;
    }

    public boolean a(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void b(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
