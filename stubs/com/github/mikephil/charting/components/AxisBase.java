package com.github.mikephil.charting.components;

// Stands in for the chart library's AxisBase (shrunk members): the axis range.
public class AxisBase extends ComponentBase {
    public float min;
    public float max = 1f;

    public void g(float max) {
        this.max = max;
    }

    public void h(float min) {
        this.min = min;
    }
}
