package com.github.mikephil.charting.components;

import android.graphics.Color;

// Stands in for the chart library's ComponentBase: enabled flag, text colour, y offset in dp.
public class ComponentBase {
    public boolean enabled = true;
    public int textColor = Color.BLACK;
    public float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setXOffset(float xOffset) {
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
