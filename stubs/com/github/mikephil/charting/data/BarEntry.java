package com.github.mikephil.charting.data;

// Stands in for the chart library's BarEntry: one bar's x and y.
public class BarEntry {
    public final float x;
    public final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
