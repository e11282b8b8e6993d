/*
 * Supplies the integer range from minValue to maxValue inclusive, computing each entry from its
 * index instead of storing a list.
 */
package com.valrira.hpcalligraphy.view.datepick;

import android.content.Context;

/**
 * The whole numbers from minValue to maxValue, each written with the format (e.g. "%02d", "%d 年").
 */
public class NumericWheelAdapter extends WheelViewAdapter {
    public final Context context;
    public final int minValue;
    public final int maxValue;
    public final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive, so 1 to 12 gives 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // Index 0 maps to minValue, e.g. with minValue 1900 index 5 is 1905. With no format, the
        // plain decimal is used.
        int value = minValue + index;
        return format != null ? String.format(format, value) : Integer.toString(value);
    }
}
