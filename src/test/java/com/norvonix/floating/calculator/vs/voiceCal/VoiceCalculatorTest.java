/*
 * Tests the voice calculator: the speak button sends a speech-recognition request, and the
 * recognised words come back as an activity result. The words are turned into an expression by
 * toExpression and shown with their answer. answer() plays out one such round trip with whatever
 * words are given, and a round with none stands for the user cancelling.
 */
package com.norvonix.floating.calculator.vs.voiceCal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import com.norvonix.floating.calculator.vs.MainActivity;
import com.norvonix.floating.calculator.vs.MainActivityTest;
import com.norvonix.floating.calculator.vs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoiceCalculatorTest {

    /**
     * Uses RESULT_CANCELED when no words are given and RESULT_OK otherwise, then returns the
     * answer text the screen shows.
     */
    static String answer(VoiceCalculatorActivity activity, String... heard) {
        activity.findViewById(R.id.btn_speak).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(heard)));
        shadowOf(activity).receiveResult(request.intent, heard.length == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                result);
        return ((TextView) activity.findViewById(R.id.txt_answer)).getText().toString();
    }

    @Test
    public void spokenSumFromTheMainScreenIsAnswered() {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.ll_voice).performClick();
        VoiceCalculatorActivity activity = Robolectric.buildActivity(VoiceCalculatorActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The answer shows the built expression followed by its value: 12+30 = 42.
        assertEquals("12+30 = 42", answer(activity, "12 plus 30"));
        assertEquals("12 plus 30", ((TextView) activity.findViewById(R.id.txt_heard)).getText().toString());
        assertEquals("7×6÷2 = 21", answer(activity, "7 times 6 divided by 2"));
        assertTrue(answer(activity, "hello").startsWith("Sorry"));
        // A round with no words is a cancelled result, which has its own message.
        assertTrue(answer(activity).startsWith("Nothing was heard"));

        // With checkActivities on, starting an activity that nothing resolves throws, which stands
        // for a device without a speech recogniser; the screen shows a toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btn_speak).performClick();
        assertEquals("No speech recogniser on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spokenWordsBecomeAnExpression() {
        // "point" becomes a decimal point, and "multiplied by" becomes ×.
        assertEquals("3.5×2", VoiceCalculatorActivity.toExpression("3 point 5 multiplied by 2"));
        assertEquals("9-4÷2", VoiceCalculatorActivity.toExpression("9 minus 4 over 2"));
        // "x" and "into" both become ×.
        assertEquals("8×3×2", VoiceCalculatorActivity.toExpression("8 x 3 into 2"));
        // The thousands comma is dropped, so 1,000 becomes 1000.
        assertEquals("1000+5", VoiceCalculatorActivity.toExpression("1,000 + 5"));
        // A lone operator gives null, not an expression.
        assertNull(VoiceCalculatorActivity.toExpression("plus"));
        // Numbers spoken as words are not converted, so the phrase gives null.
        assertNull(VoiceCalculatorActivity.toExpression("two plus three"));
    }
}
