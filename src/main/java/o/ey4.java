package o;

import android.util.Log;

import com.norvonix.floating.calculator.vs.MainActivity;

/** The main screen's native ad video callbacks. */
public class ey4 extends iv.a {
    public final MainActivity b;

    public ey4(MainActivity activity) {
        b = activity;
    }

    @Override
    public void a() {
        Log.d("Unified Native:", "Video ended");
    }
}
