/*
 * A button tap launches the system speech recogniser. onActivityResult takes the first recognised
 * text, shows it, converts it with toExpression and shows the expression with the Evaluator's
 * result, or a message when nothing was heard or the words are not a sum.
 */
package com.norvonix.floating.calculator.vs.voiceCal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvonix.floating.calculator.vs.R;
import com.norvonix.floating.calculator.vs.scintificCal.Evaluator;

import java.util.ArrayList;
import java.util.Locale;

/** The voice calculator: a spoken sum, turned into an expression, is computed by the Evaluator. */
public class VoiceCalculatorActivity extends AppCompatActivity {
    /**
     * Checked in onActivityResult so results of other requests are ignored.
     */
    static final int REQUEST_SPEECH = 7001;

    private TextView heard;
    private TextView answer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_calculator);
        heard = findViewById(R.id.txt_heard);
        answer = findViewById(R.id.txt_answer);
        findViewById(R.id.btn_speak).setOnClickListener(v -> listen());
    }

    private void listen() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say a sum, e.g. 12 plus 30");
        try {
            // Without a recogniser no activity answers this intent; the exception becomes a toast
            // instead of a crash.
            startActivityForResult(intent, REQUEST_SPEECH);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No speech recogniser on this device", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SPEECH) return;
        // A cancelled recognition and missing data both end up as null and get the
        // nothing-was-heard message.
        ArrayList<String> matches = resultCode == RESULT_OK && data != null
                ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
        if (matches == null || matches.isEmpty()) {
            heard.setText("");
            answer.setText("Nothing was heard. Tap the button and speak.");
            return;
        }
        heard.setText(matches.get(0));
        String expression = toExpression(matches.get(0));
        answer.setText(expression == null ? "Sorry, I couldn't understand that as a sum."
                : expression + " = " + Evaluator.calculate(expression));
    }

    /** The spoken words as an expression, or null when they are not a sum. */
    static String toExpression(String spoken) {
        // Symbols get spaces round them so "12+30" splits into three words; the outer spaces let
        // the phrase replacements match at both ends, so "minus 5" becomes "-5".
        String words = " " + spoken.toLowerCase(Locale.ROOT)
                .replaceAll("([+\\-*/×÷])", " $1 ") + " ";
        // "point" becomes a lone dot, which the loop joins with the digits around it: "3 point 5"
        // gives "3.5".
        words = words.replace(" multiplied by ", " × ").replace(" divided by ", " ÷ ")
                .replace(" plus ", " + ").replace(" minus ", " - ").replace(" times ", " × ")
                .replace(" into ", " × ").replace(" x ", " × ").replace(" over ", " ÷ ")
                .replace(" point ", " . ");
        StringBuilder expression = new StringBuilder();
        boolean number = false;
        for (String word : words.trim().split("\\s+")) {
            // Commas are dropped as thousands separators: "1,000 plus 2" gives "1000+2", which
            // evaluates to 1002.
            if (word.matches("[0-9.,]+")) {
                expression.append(word.replace(",", ""));
                number = true;
            } else if (word.matches("[+\\-*/×÷]")) {
                expression.append(word);
            } else {
                // Any other word, like "what" in "what is 2 plus 2", rejects the whole phrase;
                // empty speech also ends here, as its single empty word matches neither pattern.
                return null;
            }
        }
        // Operators alone, such as "plus", have no number and give null.
        return number ? expression.toString() : null;
    }
}
