// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): DataSet (a list of entries).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    public List<T> mValues;

    public DataSet(List<T> values, String label) {
        super(label);
        mValues = values == null ? new ArrayList<T>() : values;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public float getYMax() {
        // Starts at zero, so all-negative entries give 0, unlike MPAndroidChart.
        float max = 0f;
        for (T e : mValues) {
            max = Math.max(max, e.getY());
        }
        return max;
    }
}
