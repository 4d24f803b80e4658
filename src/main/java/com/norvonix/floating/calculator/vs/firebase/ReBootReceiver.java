package com.norvonix.floating.calculator.vs.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Alarms do not outlive a reboot: after BOOT_COMPLETED it starts both reminders again. */
public class ReBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored. Started without ACTION_NOTIFY, each service only sets its
        // alarm again; nothing is posted.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            context.startService(new Intent(context, MorningNotifyService.class));
            context.startService(new Intent(context, EveningNotifyService.class));
        }
    }
}
