/*
 * Recursive descent over one string with a shared position: expression handles + and −, term × and
 * ÷, factor signs and ^, primary parentheses, √, constants, functions and numbers. Each level
 * calls the next and returns when it meets a character it does not handle. calculate makes a fresh
 * instance per call and requires the position to reach the end of the text.
 */
package com.norvonix.floating.calculator.vs.scintificCal;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * The evaluator that the scientific, floating and voice calculators share. It reads + − × ÷ (also
 * - * /), ^, parentheses, √, sin cos tan (degrees), log (base 10), ln, π and e, with the usual
 * precedence; ^ binds to the right. An expression it can't evaluate gives "Error".
 */
public final class Evaluator {
    public static final String ERROR = "Error";

    private final String text;
    private int pos;

    private Evaluator(String text) {
        this.text = text.replace(" ", "");
    }

    /** The expression's value as the display shows it, or "Error". */
    public static String calculate(String expression) {
        try {
            Evaluator evaluator = new Evaluator(expression);
            double value = evaluator.expression();
            // Leftover text fails here: "2π" parses 2, finds no operator and stops at π, giving
            // Error; NaN (√(−1)) and infinity (log(0), 10^400) give Error too.
            if (evaluator.pos != evaluator.text.length() || Double.isNaN(value) || Double.isInfinite(value)) {
                return ERROR;
            }
            return format(value);
        } catch (ArithmeticException | IllegalArgumentException e) {
            return ERROR;
        }
    }

    /** To 10 decimal places and 12 significant digits, so that cos(90) shows 0 and 0.1+0.2 shows 0.3. */
    static String format(double value) {
        // Past 12 significant digits the tail turns to zeros: 123456789012345 shows
        // 123456789012000; 1/3 shows 0.3333333333 after the 10-place rounding.
        String plain = new BigDecimal(value).setScale(10, RoundingMode.HALF_EVEN).round(new MathContext(12))
                .stripTrailingZeros().toPlainString();
        return plain.equals("-0") ? "0" : plain;
    }

    private double expression() {
        double value = term();
        while (true) {
            if (take('+')) value += term();
            else if (take('-') || take('−')) value -= term();
            else return value;
        }
    }

    private double term() {
        double value = factor();
        while (true) {
            if (take('×') || take('*')) {
                value *= factor();
            } else if (take('÷') || take('/')) {
                double divisor = factor();
                if (divisor == 0) throw new ArithmeticException("division by zero");
                value /= divisor;
            } else {
                return value;
            }
        }
    }

    private double factor() {
        // Sign before power: "-2^2" gives -(2^2) = -4, and "2^-1" gives 0.5 because the exponent
        // is also a factor.
        if (take('-') || take('−')) return -factor();
        if (take('+')) return factor();
        double base = primary();
        // The exponent is parsed as a factor, so 2^3^2 is 2^9 = 512.
        return take('^') ? Math.pow(base, factor()) : base;
    }

    private double primary() {
        if (take('(')) {
            double value = expression();
            if (!take(')')) throw new IllegalArgumentException("missing )");
            return value;
        }
        // √ takes a factor, so √4^2 is √16 = 4, while the functions take only a primary: sin30^2
        // is (sin 30)^2 = 0.25.
        if (take('√')) return Math.sqrt(factor());
        if (take('π')) return Math.PI;
        if (word("sin")) return Math.sin(Math.toRadians(primary()));
        if (word("cos")) return Math.cos(Math.toRadians(primary()));
        if (word("tan")) return Math.tan(Math.toRadians(primary()));
        if (word("log")) return Math.log10(primary());
        if (word("ln")) return Math.log(primary());
        if (take('e')) return Math.E;
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
        // Empty input arrives here at once, so an empty expression gives Error.
        if (start == pos) throw new IllegalArgumentException("number expected at " + start);
        return Double.parseDouble(text.substring(start, pos));
    }

    private boolean take(char c) {
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private boolean word(String name) {
        if (text.startsWith(name, pos)) {
            pos += name.length();
            return true;
        }
        return false;
    }
}
