package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

// Stands in for the chart library's BarDataSet: bar colour, value text colour and size (dp).
public class BarDataSet {
    public final List<BarEntry> entries;
    public int color = Color.CYAN;
    public int valueColor = Color.BLACK;
    public float valueSize = 9f;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValueTextColor(int color) {
        valueColor = color;
    }

    public void setValueTextSize(float size) {
        valueSize = size;
    }
}
