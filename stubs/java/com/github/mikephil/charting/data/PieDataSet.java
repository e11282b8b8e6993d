// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): PieDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public float mSliceSpace;
    public float mShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
        // Unlike the library, this keeps no 0–20 clamp and no pixel conversion.
        mSliceSpace = spaceDp;
    }

    public void setSelectionShift(float shift) {
        mShift = shift;
    }
}
