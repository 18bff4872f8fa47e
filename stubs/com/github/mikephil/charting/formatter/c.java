package com.github.mikephil.charting.formatter;

// Stands in for the chart library's axis value formatter (shrunk name c): the label of an axis value.
public interface c {

    String b(float value);
}
