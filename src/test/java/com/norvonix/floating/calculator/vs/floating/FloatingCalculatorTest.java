/*
 * Tests the overlay calculator switch on the main screen: asking for the draw-over-apps permission
 * when it is missing, starting FloatingCalculator, recording the choice under "isActivate", and
 * removing the overlay when switched off. Robolectric records service starts without running them,
 * so the service is built separately and its overlay is found among the window manager's views by
 * window type. Each test clears started services that launch recorded, so startedCalculator sees
 * only what the switch did.
 */
package com.norvonix.floating.calculator.vs.floating;

import static com.norvonix.floating.calculator.vs.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.norvonix.floating.calculator.vs.MainActivity;
import com.norvonix.floating.calculator.vs.MainActivityTest;
import com.norvonix.floating.calculator.vs.scintificCal.CalculatorTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FloatingCalculatorTest {

    /** The user's tap on the main screen's switch, and its animation played out. */
    static void tapSwitch(MainActivity activity) {
        activity.switchService.toggle();
        // Idling the main looper for one second runs the delayed work queued by the toggle, such
        // as its animation, before the test looks at the results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns the first window-manager view whose layout type is TYPE_APPLICATION_OVERLAY, or null
     * once none is attached.
     */
    static View overlay(WindowManager windows) {
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            int type = ((WindowManager.LayoutParams) view.getLayoutParams()).type;
            if (type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) return view;
        }
        return null;
    }

    /**
     * Removes only one started intent, so it gives false if another service was started first; the
     * tests clear that queue before tapping.
     */
    static boolean startedCalculator(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedService();
        return started != null && started.getComponent().getClassName().equals(FloatingCalculator.class.getName());
    }

    @Test
    public void switchWithoutPermissionAsksTheSettingThenStartsOnReturn() {
        // Makes Settings.canDrawOverlays answer false, so tapping the switch shows the explanation
        // dialog instead of starting the service.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = MainActivityTest.launch();
        shadowOf(activity).clearStartedServices();
        tapSwitch(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());
        assertEquals(5469, request.requestCode);

        // Permission is granted before the result is delivered, so the screen's result handling
        // finds it allowed and starts the service.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(startedCalculator(activity));
        assertTrue(activity.switchService.isChecked());
        assertTrue(activity.prefs.getBoolean("isActivate", false));
    }

    @Test
    public void switchStartsTheOverlayThatComputesAndSwitchOffRemovesIt() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = MainActivityTest.launch();
        shadowOf(activity).clearStartedServices();
        tapSwitch(activity);
        assertTrue(startedCalculator(activity));
        assertTrue(activity.prefs.getBoolean("isActivate", false));

        // Creating the service attaches its overlay to the application's window manager, which is
        // then searched by window type.
        ServiceController<FloatingCalculator> service = Robolectric.buildService(FloatingCalculator.class).create();
        WindowManager windows = (WindowManager) activity.getApplication().getSystemService(Context.WINDOW_SERVICE);
        View overlay = overlay(windows);
        // The overlay holds its own working keypad: 12 × 3 gives 36.
        assertEquals("36", CalculatorTest.press(overlay, "1", "2", "×", "3", "="));

        tapSwitch(activity);
        assertEquals(FloatingCalculator.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertFalse(activity.prefs.getBoolean("isActivate", true));
        // Destroying the service must take its overlay off the window manager, so overlay() finds
        // none afterwards.
        service.destroy();
        assertNull(overlay(windows));
    }

    @Test
    public void newStartWithTheChoiceRecordedStartsTheServiceAgain() {
        MainActivity first = MainActivityTest.launch();
        // commit writes synchronously, so the second launch reads isActivate as true during its
        // setup.
        first.prefs.edit().putBoolean("isActivate", true).commit();
        MainActivity again = MainActivityTest.launch();
        boolean started = false;
        for (Intent intent; (intent = shadowOf(again).getNextStartedService()) != null; ) {
            // Every started intent is drained, and the flag is set if any one of them is
            // FloatingCalculator, whatever order they come in.
            started |= intent.getComponent().getClassName().equals(FloatingCalculator.class.getName());
        }
        assertTrue(started);
        assertTrue(again.switchService.isChecked());
    }
}
