/*
 * Sets the calculator layout and builds a Keypad into it from KEYS; the Keypad is held only by its
 * buttons as their click listener.
 */
package com.norvonix.floating.calculator.vs.scintificCal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvonix.floating.calculator.vs.R;

/** The scientific calculator screen. */
public class CalculatorActivity extends AppCompatActivity {
    /**
     * Six rows, the last with four keys; the functions, √, ^, parentheses, π and e are the extras
     * over the floating keypad.
     */
    static final String[][] KEYS = {
            {"sin", "cos", "tan", "log", "ln"},
            {"√", "^", "(", ")", "π"},
            {"7", "8", "9", "÷", "C"},
            {"4", "5", "6", "×", "DEL"},
            {"1", "2", "3", "−", "e"},
            {"0", ".", "=", "+"},
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        new Keypad(findViewById(R.id.calc_keys), KEYS, findViewById(R.id.txt_expression), findViewById(R.id.txt_result));
    }
}
