package com.github.mikephil.charting.components;

// Stands in for the chart library's YAxis.
public class YAxis extends AxisBase {
}
