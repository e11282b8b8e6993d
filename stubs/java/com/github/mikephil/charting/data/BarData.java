// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): BarData.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    public float mBarWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }
}
