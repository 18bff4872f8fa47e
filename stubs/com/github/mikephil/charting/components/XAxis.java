package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

// Stands in for the chart library's XAxis: labels at the bottom, grid lines, the label formatter.
public class XAxis extends AxisBase {
    public XAxisPosition position;
    public boolean drawGridLines = true;
    public ValueFormatter valueFormatter;

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int labelCount) {
    }
}
