/*
 * Splits the width left after the dp offsets into one equal slot per entry and draws each bar, its
 * rounded value above it and its x label below it; missing or empty data draws only the no-data
 * text.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

// Stands in for the chart library's BarChart, as a plain renderer: it draws the bars
// of its data against the left axis' range, labelled by the x axis' formatter. No touch, zoom or animation.
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] offsets = new float[4];
    private String noDataText = "";
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    // Animation of x and y in ms.
    public void animateXY(int durationX, int durationY) {
    }

    // Visible x range; every bar is drawn.
    public void setVisibleXRange(float minRange, float maxRange) {
    }

    // Extra offsets around the chart, in dp.
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        if (data == null || data.set.entries.isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * dp);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float textSize = 10 * dp;
        float left = offsets[0] * dp;
        float top = offsets[1] * dp + data.set.valueSize * dp;
        float bottom = getHeight() - offsets[3] * dp - xAxis.yOffset * dp - textSize;
        float slot = (getWidth() - offsets[2] * dp - left) / data.set.entries.size();
        for (int i = 0; i < data.set.entries.size(); i++) {
            BarEntry entry = data.set.entries.get(i);
            float x = left + slot * (i + 0.5f);
            float half = slot * data.barWidth / 2;
            // Heights scale to the left axis' min and max as set, which default to 0 and 1; the
            // chart library instead fits the axis to the data unless a bound is set.
            float y = bottom - (bottom - top) * (entry.y - axisLeft.min) / (axisLeft.max - axisLeft.min);
            paint.setColor(data.set.color);
            canvas.drawRect(x - half, y, x + half, bottom, paint);
            paint.setColor(data.set.valueColor);
            paint.setTextSize(data.set.valueSize * dp);
            canvas.drawText(String.valueOf(Math.round(entry.y)), x, y - 2 * dp, paint);
            paint.setColor(xAxis.textColor);
            paint.setTextSize(textSize);
            String label = xAxis.valueFormatter == null ? String.valueOf(entry.x) : xAxis.valueFormatter.getFormattedValue(entry.x);
            canvas.drawText(label, x, bottom + xAxis.yOffset * dp + textSize, paint);
        }
    }
}
