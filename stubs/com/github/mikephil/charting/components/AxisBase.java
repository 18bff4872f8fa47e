package com.github.mikephil.charting.components;

// Stands in for the chart library's AxisBase: the axis range.
public class AxisBase extends ComponentBase {
    public float min;
    public float max = 1f;

    public void setAxisMaximum(float max) {
        this.max = max;
    }

    public void setAxisMinimum(float min) {
        this.min = min;
    }
}
