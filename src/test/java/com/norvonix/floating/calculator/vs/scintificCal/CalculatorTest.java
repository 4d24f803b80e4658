/*
 * Tests the scientific calculator through its keys on screen and through Evaluator.calculate
 * directly. press finds buttons by their exact label and returns the result text, so one helper
 * drives both this screen and the floating overlay. The expected strings show the rules the
 * evaluator keeps: precedence, associativity, degrees for trig, rounding of results, and "Error"
 * for any input it cannot evaluate.
 */
package com.norvonix.floating.calculator.vs.scintificCal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.norvonix.floating.calculator.vs.MainActivity;
import com.norvonix.floating.calculator.vs.MainActivityTest;
import com.norvonix.floating.calculator.vs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /** Presses the keys labelled so, in order, and returns the result display. */
    public static String press(View root, String... keys) {
        for (String key : keys) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text that contains the key, ignoring case, so "C" also
            // finds "cos"; the exact-equality check below clicks only the key itself.
            root.findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                if (((TextView) view).getText().toString().equals(key)) view.performClick();
            }
        }
        // Reads the result display under root, so root must contain a view with id txt_result.
        return ((TextView) root.findViewById(R.id.txt_result)).getText().toString();
    }

    @Test
    public void keysFromTheMainScreenComputeAndShowErrors() {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.ll_default).performClick();
        Activity calculator = Robolectric.buildActivity(CalculatorActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = calculator.findViewById(android.R.id.content);
        assertEquals("14", press(root, "2", "+", "3", "×", "4", "="));
        // Results carry over between presses, so each case after the first starts with C.
        assertEquals("20", press(root, "C", "(", "2", "+", "3", ")", "×", "4", "="));
        // √16 + 2^3 = 4 + 8 = 12.
        assertEquals("12", press(root, "C", "√", "1", "6", "+", "2", "^", "3", "="));
        // Trigonometry works in degrees: sin 30 = 0.5.
        assertEquals("0.5", press(root, "C", "sin", "3", "0", ")", "="));
        press(root, "DEL", "DEL", "DEL", "DEL");
        assertEquals("", ((TextView) root.findViewById(R.id.txt_expression)).getText().toString());
        assertEquals("Error", press(root, "C", "5", "÷", "0", "="));
        assertEquals("Error", press(root, "C", "2", "+", "×", "="));
    }

    @Test
    public void evaluatorHonoursPrecedenceAndFunctions() {
        assertEquals("14", Evaluator.calculate("2+3×4"));
        // Subtraction associates left: (8-4)-2 = 2, not 8-(4-2) = 6.
        assertEquals("2", Evaluator.calculate("8-4-2"));
        assertEquals("2", Evaluator.calculate("12÷3÷2"));
        // Powers associate right: 2^(3^2) = 2^9 = 512, whereas (2^3)^2 would be 64.
        assertEquals("512", Evaluator.calculate("2^3^2"));
        // Unary minus binds looser than ^: -(2^2) = -4.
        assertEquals("-4", Evaluator.calculate("-2^2"));
        assertEquals("3", Evaluator.calculate("log(1000)"));
        assertEquals("1", Evaluator.calculate("ln(e)"));
        assertEquals("1", Evaluator.calculate("tan(45)"));
        assertEquals("0", Evaluator.calculate("cos(90)"));
        // Results are rounded to ten decimal places, which is also why 0.1+0.2 gives 0.3 below.
        assertEquals("3.1415926536", Evaluator.calculate("π"));
        assertEquals("0.3", Evaluator.calculate("0.1+0.2"));
        assertEquals("5", Evaluator.calculate("√(9+16)"));
    }

    @Test
    public void evaluatorGivesErrorForWhatItCannotEvaluate() {
        // Inputs cover empty text, unbalanced brackets, a number with two points, a negative
        // square root, log of zero, unknown letters and a zero divisor that comes out of a
        // calculation.
        for (String bad : new String[]{"", "(2+3", "2+3)", "1.2.3", "√(0-4)", "log(0)", "abc", "4÷(2-2)"}) {
            // The input is used as the assertion message, so a failure names the case that broke.
            assertEquals(bad, "Error", Evaluator.calculate(bad));
        }
    }
}
