// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): ChartData (the data sets of a chart).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    public List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public float getYMax() {
        // Starts at zero, so data with only negative values gives 0, unlike MPAndroidChart's true
        // maximum.
        float max = 0f;
        for (T s : mDataSets) {
            max = Math.max(max, s.getYMax());
        }
        return max;
    }
}
