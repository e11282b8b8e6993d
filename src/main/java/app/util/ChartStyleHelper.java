package app.util;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.valrira.hpcalligraphy.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that style and fill MPAndroidChart bar and pie charts.
 */
public class ChartStyleHelper {
    public static final int[] defaultColors = new int[]{Color.rgb(181, 194, 202), Color.rgb(129, 216, 200), Color.rgb(241, 214, 145), Color.rgb(108, 176, 223), Color.rgb(195, 221, 155), Color.rgb(251, 215, 191), Color.rgb(237, 189, 189), Color.rgb(172, 217, 243)};
    public static final int[] warmColors = new int[]{Color.parseColor("#fa0303"), Color.parseColor("#f17007"), Color.parseColor("#f9e404"), Color.parseColor("#ffcb81")};

    public static final int[] greenColors = new int[]{Color.rgb(140, 210, 118), Color.rgb(159, 143, 186), Color.rgb(233, 197, 23)};

    public static final int[] pastelColors = new int[]{Color.rgb(222, 239, 228), Color.rgb(246, 234, 208), Color.rgb(235, 228, 248)};

    /**
     * Draws seven bars, all at yMaximum. A zero or negative maximum becomes 60. Labels come from
     * xLabels, and values are not drawn.
     */
    public static void setupWeekBarChart(BarChart chart, List<String> xLabels, List<Integer> colors, float yMaximum) {
        chart.setTouchEnabled(false);
        List<Float> values = new ArrayList();
        if (yMaximum <= 0.0f) {
            yMaximum = 60.0f;
        }
        // There are always seven values, whatever the size of xLabels.
        for (int i = 0; i < 7; i++) {
            values.add(Float.valueOf(yMaximum));
        }
        setupBarChart(chart, xLabels, values, 0, null, colors, false, false);
    }

    /**
     * Turns off touch, the description, the legend and the right axis, then sets the data.
     * Animation runs only when shouldAnim is true.
     */
    public static void setupBarChart(BarChart chart, List<String> xLabels, List<Float> values, int valueDecimals, String dataSetLabel, List<Integer> colors, boolean needDrawValues, boolean shouldAnim) {
        chart.getDescription().a(false);
        chart.setTouchEnabled(false);
        AxisLabelFormatter formatter = new AxisLabelFormatter(xLabels);
        Ab.i_2 axisBottom = chart.getXAxis();
        axisBottom.a(Ab.i_2.a_2.BOTTOM);
        axisBottom.c(false);
        axisBottom.b(1.0f);
        axisBottom.a(formatter);
        // The axis label count comes from xLabels, not from values.
        axisBottom.c(xLabels.size());
        axisBottom.b(false);
        if (!needDrawValues) {
            axisBottom.a(0);
        }
        Ab.j_2 axisLeft = chart.getAxisLeft();
        axisLeft.a(Ab.j_2.b_2.OUTSIDE_CHART);
        axisLeft.a(0.0f);
        axisLeft.c(false);
        axisLeft.b(false);
        axisLeft.a(new Cb.g_2());
        if (!needDrawValues) {
            axisLeft.a(0);
        }
        Ab.j_2 axisRight = chart.getAxisRight();
        axisRight.a(false);
        chart.getLegend().a(false);
        setBarChartData(chart, values, dataSetLabel, colors, needDrawValues, valueDecimals);
        if (shouldAnim) {
            chart.a(1500);
        }
    }

    /**
     * Places bar i at x = i. valueDecimals is passed to the value formatter whether or not values
     * are drawn.
     */
    public static void setBarChartData(BarChart chart, List<Float> values, String dataSetLabel, List<Integer> colors, boolean drawValues, int valueDecimals) {
        ArrayList<BarEntry> yVals = new ArrayList();
        int size = values.size();
        for (int i = 0; i < size; i++) {
            yVals.add(new BarEntry((float) i, values.get(i).floatValue()));
        }
        Bb.e_2<BarEntry> set1 = new Bb.b_2(yVals, dataSetLabel);
        // A null or empty color list falls back to the single color_chart_default resource.
        if (colors == null || colors.size() == 0) {
            set1.e(ContextCompat.getColor(chart.getContext(), R.color.color_chart_default));
        } else {
            set1.a(colors);
        }
        ArrayList dataSets = new ArrayList();
        if (drawValues) {
            set1.f(Color.parseColor("#a2a2a2"));
            set1.b(10.0f);
        } else {
            set1.a(false);
        }
        set1.a(new Cb.f_2(valueDecimals));
        dataSets.add(set1);
        Bb.a_2 data = new Bb.a_2(dataSets);
        chart.setData(data);
    }

    /**
     * Sets up a pie with a 40 hole radius, no transparent ring, a 120-degree start angle and no
     * slice labels. When requested, the legend is centered at the top in a horizontal,
     * left-to-right row.
     */
    public static void setupPieChart(PieChart chart, List<Float> values, List<Integer> colors, boolean shouldShowLegend, boolean shouldAnim) {
        chart.getDescription().a(false);
        chart.setHoleRadius(40.0f);
        chart.setTransparentCircleRadius(0.0f);
        chart.setRotationAngle(120.0f);
        chart.setDrawEntryLabels(false);
        chart.setDrawSlicesUnderHole(false);
        chart.setDrawSliceText(false);
        chart.setDrawMarkers(false);
        Ab.f_2 legend = chart.getLegend();
        if (shouldShowLegend) {
            legend.a(true);
            legend.a(Ab.f_2.c_2.CENTER);
            legend.a(Ab.f_2.f_3.TOP);
            legend.a(Ab.f_2.d_2.HORIZONTAL);
            legend.b(false);
            legend.a(Ab.f_2.a_2.LEFT_TO_RIGHT);
        } else {
            legend.a(false);
        }
        setPieChartData(chart, values, colors);
        if (shouldAnim) {
            chart.a(1500, xb.E_2.b_2.EaseInOutQuad);
        }
    }

    /**
     * colors must hold at least as many entries as values, or get(i) throws
     * IndexOutOfBoundsException. Extra colors are ignored.
     */
    public static void setPieChartData(PieChart chart, List<Float> values, List<Integer> colors) {
        ArrayList<PieEntry> entries = new ArrayList();
        List<Integer> mColors = new ArrayList();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new PieEntry(values.get(i).floatValue()));
            mColors.add(colors.get(i));
        }
        Bb.p_2 dataSet = new Bb.p_2(entries, "");
        dataSet.d(0.0f);
        dataSet.c(5.0f);
        dataSet.a(false);
        dataSet.a(mColors);
        Bb.o_2 data = new Bb.o_2(dataSet);
        chart.setData(data);
        chart.a((Db.d_2[]) null);
        chart.invalidate();
    }

    /**
     * Draws a single slice in the given color as a placeholder. Any positive single value fills
     * the whole circle, so 60 only has to be above zero.
     */
    public static void showEmptyPieChart(PieChart chart, int color) {
        List<Float> values = new ArrayList();
        List<Integer> colors = new ArrayList();
        values.add(Float.valueOf(60.0f));
        colors.add(Integer.valueOf(color));
        chart.setTouchEnabled(false);
        // An empty no-data text keeps the chart from showing its default message if it has no
        // data.
        chart.setNoDataText("");
        setupPieChart(chart, values, colors, false, false);
    }
}
