// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): BarDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
