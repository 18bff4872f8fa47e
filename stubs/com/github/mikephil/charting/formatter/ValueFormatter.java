package com.github.mikephil.charting.formatter;

// Stands in for the chart library's ValueFormatter: the label of an axis value.
public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
