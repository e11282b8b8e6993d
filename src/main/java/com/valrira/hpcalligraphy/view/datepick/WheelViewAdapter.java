package com.valrira.hpcalligraphy.view.datepick;

/**
 * The items of a WheelView, as text.
 */
public abstract class WheelViewAdapter {
    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);
}
