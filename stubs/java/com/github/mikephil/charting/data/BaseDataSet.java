// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): BaseDataSet (colours and value text of a data set).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> {
    public List<Integer> mColors = new ArrayList<Integer>();
    public String mLabel;
    public boolean mDrawValues = true;
    public int mValueTextColor = Color.BLACK;
    public float mValueTextSize = 17f;
    public IValueFormatter mValueFormatter = new DefaultValueFormatter(1);

    public BaseDataSet(String label) {
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    /**
     * Stores the size as given. MPAndroidChart converts it from dp to pixels.
     */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueFormatter(IValueFormatter f) {
        if (f != null) {
            mValueFormatter = f;
        }
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public String getLabel() {
        return mLabel;
    }
}
