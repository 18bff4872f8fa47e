/*
 * Draws two bar charts of lock activity for the day records returned by
 * LockRecDbHelper.getLockDataForDays(8): one shows lock counts per day and the other shows total
 * lock time per day in minutes. initData loads the records once and passes the same list to both
 * chart builders. The builders share the axis setup, date labels and styling, and differ only in
 * the plotted value, the headroom above the tallest bar and the colors. Each day sits at an x
 * value equal to its list index, and the x-axis formatter maps that index back to the day's start
 * time as month.day.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.valtaza.playphone.lib.db.LockDataForDay;
import com.valtaza.playphone.lib.db.LockRecDbHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWeeklyDataReportBinding;

import java.util.ArrayList;
import java.util.List;

import lei.bao.netcc.R;

/**
 * 每周数据中心
 */
public class WeeklyDataReportActivity extends BaseAc<ActivityWeeklyDataReportBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_weekly_data_report;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rootLayout);

        mDataBinding.ivIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both charts index this list from 0, so bar i and label i always come from the same
        // record.
        List<LockDataForDay> lockDataForDays = LockRecDbHelper.getLockDataForDays(8);
        initLockingCountBarChart(lockDataForDays);
        initLockingTimeBarChart(lockDataForDays);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivWeeklyDataReportBack) {
            finish();
        }
    }

    /**
     * Builds the lock-count chart, with a bar at x = i whose height is record i's lock count.
     */
    private void initLockingCountBarChart(List<LockDataForDay> lockDataList) {
        mDataBinding.barChartFirst.setNoDataText(getString(R.string.no_data_tips));
        mDataBinding.barChartFirst.setScaleEnabled(false);
        mDataBinding.barChartFirst.setDoubleTapToZoomEnabled(false);
        mDataBinding.barChartFirst.setExtraOffsets(20.0F, 20.0F, 20.0F, 20.0F);
        mDataBinding.barChartFirst.getXAxis().setDrawGridLines(false);
        mDataBinding.barChartFirst.getDescription().setEnabled(false);
        mDataBinding.barChartFirst.getLegend().setEnabled(false);
        // Both axes animate over 2.5 seconds each when the chart first draws.
        mDataBinding.barChartFirst.animateXY(2500, 2500);

        XAxis xAxis = mDataBinding.barChartFirst.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.0F);
        xAxis.setAxisMaximum(lockDataList.size());
        // At most five x units fit in view at once; with eight days the rest is reached by
        // dragging.
        mDataBinding.barChartFirst.setVisibleXRange(0.0F, 5.0F);
        xAxis.setLabelCount(lockDataList.size());
        // This later call replaces the 0 minimum set above, so the x axis runs from 0.5 to the
        // list size.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setTextColor(getResources().getColor(R.color.white70));
        // Granularity 1 keeps labels on whole indices, so each label belongs to exactly one day.
        xAxis.setGranularity(1.0F);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to a list index, and any index past the end gets an
                // empty label. Example: 2.0 shows the third record's start date as MM.dd.
                int index = (int) value;
                return index < lockDataList.size() ? TimeUtils.millis2String(lockDataList.get(index).startTime, "MM.dd") : "";
            }
        });
        xAxis.setYOffset(10.0F);
        mDataBinding.barChartFirst.getAxisRight().setEnabled(false);
        YAxis leftAxis = mDataBinding.barChartFirst.getAxisLeft();

        // Finds the largest count, starting from the first record. The axis top is that value plus
        // 10, so a peak of 23 locks gives a top of 33.
        int max = lockDataList.get(0).getLockCount();
        for (int i = 0; i < lockDataList.size(); i++) {
            if (max < lockDataList.get(i).getLockCount()) {
                max = lockDataList.get(i).getLockCount();
            }
        }
        leftAxis.setAxisMaximum(max + 10.0F);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setXOffset(12.0F);
        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < lockDataList.size(); i++) {
            yValues.add(new BarEntry(i, lockDataList.get(i).getLockCount()));
        }
        BarDataSet dataSet = new BarDataSet(yValues, "");
        dataSet.setColor(Color.parseColor("#1B44F7"));
        dataSet.setValueTextSize(15f);
        dataSet.setValueTextColor(Color.parseColor("#6899FF"));
        BarData barData = new BarData(dataSet);
        // Bars are 0.3 x units wide, which leaves gaps between neighbouring days.
        barData.setBarWidth(0.3f);
        mDataBinding.barChartFirst.setData(barData);
        // Tapping a bar does not highlight it; invalidate then redraws the chart with the new
        // data.
        mDataBinding.barChartFirst.setHighlightPerTapEnabled(false);
        mDataBinding.barChartFirst.invalidate();
    }

    /**
     * Same setup as the count chart, but each bar is the day's lock duration converted from
     * milliseconds to whole minutes.
     */
    private void initLockingTimeBarChart(List<LockDataForDay> lockDataList) {
        mDataBinding.barChartSecond.setNoDataText(getString(R.string.no_data_tips));
        mDataBinding.barChartSecond.setScaleEnabled(false);
        mDataBinding.barChartSecond.setDoubleTapToZoomEnabled(false);
        mDataBinding.barChartSecond.setExtraOffsets(10.0F, 20.0F, 20.0F, 20.0F);
        mDataBinding.barChartSecond.getXAxis().setDrawGridLines(false);
        mDataBinding.barChartSecond.getDescription().setEnabled(false);
        mDataBinding.barChartSecond.getLegend().setEnabled(false);
        mDataBinding.barChartSecond.animateXY(2500, 2500);

        XAxis xAxis = mDataBinding.barChartSecond.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.0F);
        xAxis.setAxisMaximum(lockDataList.size());
        mDataBinding.barChartSecond.setVisibleXRange(0.0F, 5.0F);
        xAxis.setLabelCount(lockDataList.size());
        xAxis.setAxisMinimum(0.5f);
        xAxis.setTextColor(getResources().getColor(R.color.white70));
        xAxis.setGranularity(1.0F);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                return index < lockDataList.size() ? TimeUtils.millis2String(lockDataList.get(index).startTime, "MM.dd") : "";
            }
        });
        xAxis.setYOffset(10.0F);
        mDataBinding.barChartSecond.getAxisRight().setEnabled(false);
        YAxis leftAxis = mDataBinding.barChartSecond.getAxisLeft();

        // Integer division drops partial minutes: 5,430,000 ms / 1000 / 60 gives 90, with the 0.5
        // cut off. The axis top adds 50 minutes of headroom, so a 90-minute peak gives a top of
        // 140.
        long max = lockDataList.get(0).getLockDuration() / 1000 / 60;
        for (int i = 0; i < lockDataList.size(); i++) {
            if (max < lockDataList.get(i).getLockDuration() / 1000 / 60) {
                max = lockDataList.get(i).getLockDuration() / 1000 / 60;
            }
        }
        leftAxis.setAxisMaximum(max + 50.0F);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setXOffset(12.0F);

        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < lockDataList.size(); i++) {
            // Uses the same truncated minutes as the maximum, so the tallest bar stays 50 below
            // the axis top.
            long minutes = lockDataList.get(i).getLockDuration() / 1000 / 60;
            yValues.add(new BarEntry(i, minutes));
        }
        BarDataSet dataSet = new BarDataSet(yValues, "");
        dataSet.setColor(Color.parseColor("#00CF9A"));
        dataSet.setValueTextSize(15f);
        dataSet.setValueTextColor(Color.parseColor("#3FFFE3"));
        BarData data = new BarData(dataSet);
        data.setBarWidth(0.3f);
        mDataBinding.barChartSecond.setData(data);
        mDataBinding.barChartSecond.setHighlightPerTapEnabled(false);
        mDataBinding.barChartSecond.invalidate();
    }
}
