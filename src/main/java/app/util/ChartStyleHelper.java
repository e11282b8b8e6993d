/*
 * Configures MPAndroidChart bar and pie charts with one fixed look and loads float values into
 * them. Each setup method first styles the description, axes and legend. It then passes the values
 * to the matching set…Data method, which wraps them in a single data set and assigns it to the
 * chart. Animation starts only after the data is set. setupWeekBarChart and showEmptyPieChart
 * build placeholder values and reuse that path. Colour lists repeat across bars but are matched to
 * pie slices by index.
 */
package app.util;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.valrira.hpcalligraphy.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class ChartStyleHelper {
    public static final int[] defaultColors = new int[]{Color.rgb(181, 194, 202), Color.rgb(129, 216, 200), Color.rgb(241, 214, 145), Color.rgb(108, 176, 223), Color.rgb(195, 221, 155), Color.rgb(251, 215, 191), Color.rgb(237, 189, 189), Color.rgb(172, 217, 243)};
    public static final int[] warmColors = new int[]{Color.parseColor("#fa0303"), Color.parseColor("#f17007"), Color.parseColor("#f9e404"), Color.parseColor("#ffcb81")};

    public static final int[] greenColors = new int[]{Color.rgb(140, 210, 118), Color.rgb(159, 143, 186), Color.rgb(233, 197, 23)};

    public static final int[] pastelColors = new int[]{Color.rgb(222, 239, 228), Color.rgb(246, 234, 208), Color.rgb(235, 228, 248)};

    /**
     * Draws seven equal bars at yMaximum, or at 60 when yMaximum is zero or negative, with values
     * and axis text hidden and no animation. For example, yMaximum -1 gives seven bars of 60. The
     * bar count stays seven whatever the size of xLabels.
     */
    public static void setupWeekBarChart(BarChart chart, List<String> xLabels, List<Integer> colors, float yMaximum) {
        chart.setTouchEnabled(false);
        List<Float> values = new ArrayList();
        if (yMaximum <= 0.0f) {
            yMaximum = 60.0f;
        }
        for (int i = 0; i < 7; i++) {
            values.add(yMaximum);
        }
        setupBarChart(chart, xLabels, values, 0, null, colors, false, false);
    }

    /**
     * Turns off touch, the description, the right axis and the legend. needDrawValues controls
     * both the bar value labels and whether axis text is visible. valueDecimals sets the digits
     * after the point in value labels.
     */
    public static void setupBarChart(BarChart chart, List<String> xLabels, List<Float> values, int valueDecimals, String dataSetLabel, List<Integer> colors, boolean needDrawValues, boolean shouldAnim) {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        AxisLabelFormatter formatter = new AxisLabelFormatter(xLabels);
        XAxis axisBottom = chart.getXAxis();
        axisBottom.setPosition(XAxis.XAxisPosition.BOTTOM);
        axisBottom.setDrawGridLines(false);
        // Granularity 1 keeps one label per integer x, matching the bar positions 0, 1, 2 assigned
        // in setBarChartData, and the formatter maps each position to an entry of xLabels.
        axisBottom.setGranularity(1.0f);
        axisBottom.setValueFormatter(formatter);
        axisBottom.setLabelCount(xLabels.size());
        axisBottom.setDrawAxisLine(false);
        if (!needDrawValues) {
            axisBottom.setTextColor(Color.TRANSPARENT);
        }
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setAxisMinimum(0.0f);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawAxisLine(false);
        // Left-axis numbers are shortened with suffixes, so 1500 is shown as 1.5k.
        axisLeft.setValueFormatter(new LargeValueFormatter());
        if (!needDrawValues) {
            axisLeft.setTextColor(Color.TRANSPARENT);
        }
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);
        chart.getLegend().setEnabled(false);
        setBarChartData(chart, values, dataSetLabel, colors, needDrawValues, valueDecimals);
        if (shouldAnim) {
            chart.animateY(1500);
        }
    }

    /**
     * Each value becomes a BarEntry whose x is its index, so [3, 5] gives (0, 3) and (1, 5). All
     * bars go into one data set, which replaces any earlier chart data.
     */
    public static void setBarChartData(BarChart chart, List<Float> values, String dataSetLabel, List<Integer> colors, boolean drawValues, int valueDecimals) {
        ArrayList<BarEntry> yVals = new ArrayList();
        int size = values.size();
        for (int i = 0; i < size; i++) {
            yVals.add(new BarEntry((float) i, values.get(i).floatValue()));
        }
        BaseDataSet<BarEntry> set1 = new BarDataSet(yVals, dataSetLabel);
        // A null or empty list paints every bar with the default chart colour resource. Otherwise
        // the colours repeat when there are more bars than colours.
        if (colors == null || colors.size() == 0) {
            set1.setColor(ContextCompat.getColor(chart.getContext(), R.color.color_chart_default));
        } else {
            set1.setColors(colors);
        }
        ArrayList dataSets = new ArrayList();
        if (drawValues) {
            set1.setValueTextColor(Color.parseColor("#a2a2a2"));
            set1.setValueTextSize(10.0f);
        } else {
            set1.setDrawValues(false);
        }
        set1.setValueFormatter(new DefaultValueFormatter(valueDecimals));
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        chart.setData(data);
    }

    /**
     * Sets a hole of 40 percent of the radius with no translucent ring and starts drawing at 120
     * degrees. Slice labels, values and markers are hidden. When the legend is shown, it sits
     * centred above the chart in one row.
     */
    public static void setupPieChart(PieChart chart, List<Float> values, List<Integer> colors, boolean shouldShowLegend, boolean shouldAnim) {
        chart.getDescription().setEnabled(false);
        chart.setHoleRadius(40.0f);
        chart.setTransparentCircleRadius(0.0f);
        chart.setRotationAngle(120.0f);
        chart.setDrawEntryLabels(false);
        chart.setDrawSlicesUnderHole(false);
        chart.setDrawSliceText(false);
        chart.setDrawMarkers(false);
        Legend legend = chart.getLegend();
        if (shouldShowLegend) {
            legend.setEnabled(true);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        } else {
            legend.setEnabled(false);
        }
        setPieChartData(chart, values, colors);
        if (shouldAnim) {
            chart.animateY(1500, Easing.EasingOption.EaseInOutQuad);
        }
    }

    /**
     * colors must hold at least as many entries as values, because slice i takes colors.get(i).
     * Extra colours are ignored, and an empty values list yields an empty data set.
     */
    public static void setPieChartData(PieChart chart, List<Float> values, List<Integer> colors) {
        ArrayList<PieEntry> entries = new ArrayList();
        List<Integer> mColors = new ArrayList();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new PieEntry(values.get(i).floatValue()));
            mColors.add(colors.get(i));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0.0f);
        dataSet.setSelectionShift(5.0f);
        dataSet.setDrawValues(false);
        dataSet.setColors(mColors);
        PieData data = new PieData(dataSet);
        chart.setData(data);
        // Clearing highlights drops any selection left from earlier data, and invalidate() redraws
        // the chart right away.
        chart.highlightValues((Highlight[]) null);
        chart.invalidate();
    }

    /**
     * A single slice fills the whole circle, so the value 60 only has to be positive. Touch is
     * disabled, and the legend and animation are off.
     */
    public static void showEmptyPieChart(PieChart chart, int color) {
        List<Float> values = new ArrayList();
        List<Integer> colors = new ArrayList();
        values.add(60.0f);
        colors.add(color);
        chart.setTouchEnabled(false);
        chart.setNoDataText("");
        setupPieChart(chart, values, colors, false, false);
    }
}
