/*
 * Holds final references to two bar charts, an image and the root linear layout of a weekly report
 * screen. A subclass constructor sets them once, passing them in this positional order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ActivityWeeklyDataReportBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChartFirst;

  @NonNull
  public final BarChart barChartSecond;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no fields are
   * observed.
   */
  public ActivityWeeklyDataReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartFirst,
      BarChart barChartSecond,
      ImageView ivIcon,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartFirst = barChartFirst;
    this.barChartSecond = barChartSecond;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
  }
}
