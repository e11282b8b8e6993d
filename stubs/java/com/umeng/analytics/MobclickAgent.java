// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent; the served SDK reports to Umeng's
// servers): keeps the events and pages the app reports in memory, in the order they came, and
// sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    /** Each reported event, as "id" or "id: label". */
    public static final List<String> events = new ArrayList<>();
    /** Each page start, end, resume and pause, as "start NAME", "end NAME", "resume NAME", "pause NAME". */
    public static final List<String> pages = new ArrayList<>();

    public static synchronized void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static synchronized void onEvent(Context context, String eventId, String label) {
        events.add(eventId + ": " + label);
    }

    public static synchronized void onPageStart(String page) {
        pages.add("start " + page);
    }

    public static synchronized void onPageEnd(String page) {
        pages.add("end " + page);
    }

    public static synchronized void onResume(Context context) {
        pages.add("resume " + context.getClass().getSimpleName());
    }

    public static synchronized void onPause(Context context) {
        pages.add("pause " + context.getClass().getSimpleName());
    }
}
