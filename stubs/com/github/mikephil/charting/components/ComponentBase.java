package com.github.mikephil.charting.components;

import android.graphics.Color;

// Stands in for the chart library's ComponentBase (shrunk members): enabled flag, text colour, offsets in dp.
public class ComponentBase {
    public boolean a = true;
    public int e = Color.BLACK;
    public float xOffset = 5f;
    public float yOffset = 5f;

    public void a(float xOffset) {
        this.xOffset = xOffset;
    }

    public void b(float yOffset) {
        this.yOffset = yOffset;
    }
}
