package app.util;

import app.axis.ChartAxis;
import app.chart.AxisFormatter;

import java.util.List;

public class AxisLabelFormatter implements AxisFormatter {

    public List<String> formatterLabels;

    public AxisLabelFormatter(List<String> list) {
        formatterLabels = list;
    }




    @Override
    public String format(float value, ChartAxis axis) {
        // The axis value is truncated to a list index; a value outside the list throws
        // IndexOutOfBoundsException.
        return formatterLabels.get((int) value);
    }
}
