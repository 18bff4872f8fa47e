package com.github.mikephil.charting.data;

// Stands in for the chart library's BarData: one data set and the bar width, in x units.
public class BarData {
    public final BarDataSet set;
    public float barWidth = 0.85f;

    public BarData(BarDataSet set) {
        this.set = set;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
