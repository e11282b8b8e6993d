package com.valrira.hpcalligraphy.view.datepick;

/**
 * Told when the user starts turning a wheel and when it comes to rest on an item.
 */
public interface WheelChangeListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
