/*
 * Maps an axis value to the label at its truncated index, so 2.7 shows labels.get(2); values
 * outside the list throw IndexOutOfBoundsException.
 */
package com.belnotia.saas.utils.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringAxisValueFormatter implements IAxisValueFormatter {

    private List<String> labels;

    public StringAxisValueFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return labels.get((int) value);
    }
}
