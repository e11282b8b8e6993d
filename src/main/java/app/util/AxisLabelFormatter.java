/*
 * Maps chart axis values to labels by using each value as an index into the given list.
 */
package app.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class AxisLabelFormatter implements IAxisValueFormatter {

    public List<String> formatterLabels;

    public AxisLabelFormatter(List<String> list) {
        formatterLabels = list;
    }




    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is truncated, so 2.7 picks index 2. Values outside the list throw.
        return formatterLabels.get((int) value);
    }
}
