/*
 * Tests the daily reminders: the main screen enables the boot receiver and starts two notify
 * services, which schedule alarms, and a fired alarm posts one notification. Robolectric only
 * records service starts, so runStartedServices builds and runs the started ones found in the
 * firebase package. The recorded intents are removed with drain, and the alarms and notifications
 * are then read from their managers' shadows. A paid user, marked with REMOVE_ADS, must get no
 * reminder service and no alarm.
 */
package com.norvonix.floating.calculator.vs.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.norvonix.floating.calculator.vs.MainActivity;
import com.norvonix.floating.calculator.vs.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

import o.bq;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** Runs each service that was asked to start, as Android would. */
    static List<String> runStartedServices(List<Intent> started) {
        List<String> names = new ArrayList<>();
        for (Intent intent : started) {
            String name = intent.getComponent().getClassName();
            names.add(name);
            if (name.contains(".firebase.")) {
                try {
                    // asSubclass makes a non-Service class fail with ClassCastException. A missing
                    // class becomes an AssertionError so that the test fails instead of needing a
                    // checked exception.
                    Class<? extends Service> type = Class.forName(name).asSubclass(Service.class);
                    Robolectric.buildService(type, intent).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return names;
    }

    /**
     * Each get() on these shadow queues removes one intent, so the loop ends at the first null and
     * leaves the queue empty; two recorded starts give a list of two.
     */
    static List<Intent> drain(java.util.function.Supplier<Intent> next) {
        List<Intent> all = new ArrayList<>();
        for (Intent intent; (intent = next.get()) != null; ) all.add(intent);
        return all;
    }

    @Test
    public void mainScreenSchedulesBothRemindersAndAFiredOneNotifies() {
        MainActivity main = MainActivityTest.launch();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, ReBootReceiver.class)));
        // The services must be run, not only recorded, before any alarm appears in the alarm
        // manager.
        runStartedServices(drain(shadowOf(main)::getNextStartedService));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, alarms.getScheduledAlarms().size());
        // Only the first alarm's repeat interval is checked: one day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getScheduledAlarms().get(0).interval);

        // The saved intent of the alarm's PendingIntent is what Android would deliver when it
        // fires, so running it as a started service stands for the alarm going off.
        Intent fired = shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent();
        runStartedServices(List.of(fired));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void bootStartsBothRemindersAgain() {
        // The receiver is called directly. It starts services through the application context, so
        // they are drained from the application's shadow, not an activity's.
        new ReBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<String> started = runStartedServices(drain(shadowOf(app)::getNextStartedService));
        assertTrue(started.contains(MorningNotifyService.class.getName()));
        assertTrue(started.contains(EveningNotifyService.class.getName()));
        assertEquals(2, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    @Test
    public void paidUserGetsNoReminders() {
        // Written before launch, so the main screen's setup already sees the paid state.
        bq.a().b("REMOVE_ADS", true);
        MainActivity main = MainActivityTest.launch();
        for (Intent intent : drain(shadowOf(main)::getNextStartedService)) {
            assertFalse(intent.getComponent().getClassName().contains(".firebase."));
        }
        // peekNextScheduledAlarm returns null only when no alarm at all was scheduled.
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    }
}
