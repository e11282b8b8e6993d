// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): LargeValueFormatter (1000 as 1k, 1000000 as 1m, ...).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {
    public static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    public final DecimalFormat mFormat = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }

    String format(double number) {
        int i = 0;
        while (Math.abs(number) >= 1000 && i < SUFFIX.length - 1) {
            number /= 1000;
            i++;
        }
        return mFormat.format(number) + SUFFIX[i];
    }
}
