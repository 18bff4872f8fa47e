package com.github.mikephil.charting.data;

// Stands in for the chart library's BarData (shrunk members): one data set and the bar width j, in x units.
public class BarData {
    public final BarDataSet set;
    public float j = 0.85f;

    public BarData(BarDataSet set) {
        this.set = set;
    }
}
