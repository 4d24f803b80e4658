/*
 * Subclasses fix the hour, an id and the text through the package-private constructor. A start
 * intent with ACTION_NOTIFY posts the notification; any other start, including a null intent,
 * schedules the alarm, whose intent comes back to this same service class with ACTION_NOTIFY. Each
 * start command ends with stopSelf, so the service runs only while handling one intent.
 */
package com.norvonix.floating.calculator.vs.firebase;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.norvonix.floating.calculator.vs.MainActivity;

import java.util.Calendar;

/**
 * A daily reminder: started, it sets one daily alarm at its hour; when that alarm fires, it posts one
 * notification that opens the main screen.
 */
public abstract class DailyNotifyService extends Service {
    static final String ACTION_NOTIFY = "com.norvonix.floating.calculator.vs.action.DAILY_NOTIFY";
    static final String CHANNEL_ID = "daily_reminders";

    /**
     * Used as the request code of both pending intents and as the notification id, so the morning
     * and evening services keep separate notifications.
     */
    private final int hour;
    private final int id;
    private final String text;

    DailyNotifyService(int hour, int id, String text) {
        this.hour = hour;
        this.id = id;
        this.text = text;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NOTIFY.equals(intent.getAction())) {
            notifyUser();
        } else {
            schedule();
        }
        stopSelf(startId);
        // If the process is killed the system does not restart the service; the alarm already set
        // keeps firing.
        return START_NOT_STICKY;
    }

    private void schedule() {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // A time not after now moves to tomorrow: started at 21:15, the evening service (hour 20)
        // gets tomorrow 20:00; started at 7:30, the morning one gets today 8:00.
        if (!next.after(Calendar.getInstance())) next.add(Calendar.DAY_OF_MONTH, 1);
        PendingIntent alarm = PendingIntent.getService(this, id,
                new Intent(this, getClass()).setAction(ACTION_NOTIFY), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Setting it again replaces the earlier alarm, since the pending intent matches; repeating
        // alarms are inexact from API 19, so the notice may come after the hour.
        alarms.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm);
    }

    private void notifyUser() {
        NotificationManager notifications = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists has no further effect, so doing it on every
        // alarm is fine; channels and this Builder need API 26.
        notifications.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Daily reminders", NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent open = PendingIntent.getActivity(this, id, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        notifications.notify(id, new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(text)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
