package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

// Stands in for the chart library's BarDataSet (shrunk members): bar colour R, value text colour Q and size S (dp).
public class BarDataSet {
    public final List<BarEntry> entries;
    public int color = Color.CYAN;
    public int valueColor = Color.BLACK;
    public float valueSize = 9f;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public void R(int color) {
        this.color = color;
    }

    public void Q(int color) {
        valueColor = color;
    }

    public void S(float size) {
        valueSize = size;
    }
}
