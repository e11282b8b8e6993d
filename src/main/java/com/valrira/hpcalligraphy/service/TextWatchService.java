/*
 * Accessibility service whose event and interrupt callbacks are both empty, so nothing is done
 * with any event it receives.
 */
package com.valrira.hpcalligraphy.service;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public class TextWatchService extends AccessibilityService {
    @Override
    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    @Override
    public void onInterrupt() {
    }

}
