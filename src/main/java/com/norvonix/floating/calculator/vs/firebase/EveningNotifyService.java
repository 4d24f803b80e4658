/*
 * Runs the shared daily reminder at hour 20 with id 2001.
 */
package com.norvonix.floating.calculator.vs.firebase;

/** The evening reminder, at 20:00. */
public class EveningNotifyService extends DailyNotifyService {
    public EveningNotifyService() {
        super(20, 2001, "Good evening! Tally up your day with the calculator.");
    }
}
