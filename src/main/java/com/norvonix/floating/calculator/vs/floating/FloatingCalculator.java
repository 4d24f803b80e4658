/*
 * onCreate inflates the calculator layout, wires a Keypad to its views and adds it as an overlay
 * window; onDestroy removes that window, so the overlay lasts exactly as long as the service.
 */
package com.norvonix.floating.calculator.vs.floating;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.norvonix.floating.calculator.vs.R;
import com.norvonix.floating.calculator.vs.scintificCal.Keypad;

/** Shows a small calculator in a window over other apps while it runs. */
public class FloatingCalculator extends Service {
    /**
     * Rows of five, five, five and three keys; each row splits its width equally, so the last
     * row's keys are wider.
     */
    static final String[][] KEYS = {
            {"7", "8", "9", "÷", "C"},
            {"4", "5", "6", "×", "DEL"},
            {"1", "2", "3", "−", "+"},
            {"0", ".", "="},
    };

    private WindowManager windowManager;
    private View window;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // With a null parent the layout root gets no layout params from inflation; the window
        // params below supply its size.
        window = LayoutInflater.from(this).inflate(R.layout.floating_calculator, null);
        new Keypad(window.findViewById(R.id.calc_keys), KEYS, window.findViewById(R.id.txt_expression),
                window.findViewById(R.id.txt_result));
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission or addView throws;
        // FLAG_NOT_FOCUSABLE leaves key focus with the app below and lets outside touches through.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        windowManager.addView(window, params);
    }

    @Override
    public void onDestroy() {
        windowManager.removeView(window);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
