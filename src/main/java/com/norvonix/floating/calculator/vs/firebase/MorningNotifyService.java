/*
 * Runs the shared daily reminder at hour 8 with id 801.
 */
package com.norvonix.floating.calculator.vs.firebase;

/** The morning reminder, at 8:00. */
public class MorningNotifyService extends DailyNotifyService {
    public MorningNotifyService() {
        super(8, 801, "Good morning! Your floating calculator is ready for today's sums.");
    }
}
