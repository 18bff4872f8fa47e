package com.github.mikephil.charting.components;

import android.graphics.Color;

// Stands in for the chart library's ComponentBase (shrunk members): enabled flag, text colour, y offset in dp.
public class ComponentBase {
    public boolean a = true;
    public int e = Color.BLACK;
    public float yOffset = 5f;

    public void a(float xOffset) {
    }

    public void b(float yOffset) {
        this.yOffset = yOffset;
    }
}
