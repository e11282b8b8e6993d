// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public final AxisDependency mAxisDependency;
    public YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }
}
