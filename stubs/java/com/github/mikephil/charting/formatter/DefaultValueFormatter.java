// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): DefaultValueFormatter (a fixed number of decimals).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class DefaultValueFormatter implements IValueFormatter {
    public final DecimalFormat mFormat;
    public final int mDecimalDigits;

    public DefaultValueFormatter(int digits) {
        mDecimalDigits = digits;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(i == 0 ? "." : "").append('0');
        }
        mFormat = new DecimalFormat("###,###,###,##0" + b);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return mFormat.format(value);
    }
}
