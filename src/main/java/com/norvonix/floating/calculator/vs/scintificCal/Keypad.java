/*
 * The constructor adds one horizontal row per array and one button per label, all sharing this
 * instance as their click listener. onClick reads the pressed button's label and either edits the
 * expression text or sets the result text. The two displays are the only state, so the text shown
 * is exactly what gets evaluated.
 */
package com.norvonix.floating.calculator.vs.scintificCal;

import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The keys of the scientific and floating calculators: rows of buttons built into a container, which
 * type into the expression display; "=" shows the Evaluator's result, "C" clears, "DEL" deletes the
 * last key.
 */
public class Keypad implements View.OnClickListener {
    private static final String[] FUNCTIONS = {"sin", "cos", "tan", "log", "ln"};

    private final TextView expression;
    private final TextView result;

    public Keypad(ViewGroup keys, String[][] rows, TextView expression, TextView result) {
        this.expression = expression;
        this.result = result;
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(keys.getContext());
            for (String key : row) {
                Button button = new Button(keys.getContext());
                button.setText(key);
                button.setAllCaps(false);
                button.setOnClickListener(this);
                // Width 0 with weight 1 gives each key an equal share of its row.
                line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            keys.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View key) {
        String typed = expression.getText().toString();
        String label = ((Button) key).getText().toString();
        switch (label) {
            case "C":
                expression.setText("");
                result.setText("");
                return;
            case "DEL":
                // A trailing function with its parenthesis goes as one key, else the last
                // character: "12+sin(" becomes "12+", "sin(3" becomes "sin(". An empty display
                // stays empty.
                expression.setText(typed.replaceFirst("(sin\\(|cos\\(|tan\\(|log\\(|ln\\(|.)$", ""));
                return;
            case "=":
                result.setText(Evaluator.calculate(typed));
                return;
        }
        for (String function : FUNCTIONS) {
            // Function keys type their name and an opening parenthesis, so sin gives "sin("; the
            // closing one is left to the user.
            if (function.equals(label)) label += "(";
        }
        expression.setText(typed + label);
    }
}
