package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.c;

// Stands in for the chart library's XAxis (shrunk members): label position D, grid lines q, formatter f_3.
public class XAxis extends AxisBase {
    public int D;
    public boolean q = true;
    public c f_3;

    public void i(float granularity) {
    }

    public void j(int labelCount) {
    }
}
