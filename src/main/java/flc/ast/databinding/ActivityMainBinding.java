/*
 * Gives the main screen typed access to its seven TextViews. A concrete subclass finds each view
 * in the inflated layout and hands it to the constructor, which keeps it in a final field for the
 * life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMainDns;

  @NonNull
  public final TextView tvMainFlowMonitor;

  @NonNull
  public final TextView tvMainIpScan;

  @NonNull
  public final TextView tvMainKnowledge;

  @NonNull
  public final TextView tvMainTimeControl;

  @NonNull
  public final TextView tvMainTraceRoute;

  @NonNull
  public final TextView tvMainUrlManage;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMainDns,
      TextView tvMainFlowMonitor,
      TextView tvMainIpScan,
      TextView tvMainKnowledge,
      TextView tvMainTimeControl,
      TextView tvMainTraceRoute,
      TextView tvMainUrlManage) {
    // The base class must be built first. Each final field is then assigned exactly once, as Java
    // requires before the constructor ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainDns = tvMainDns;
    this.tvMainFlowMonitor = tvMainFlowMonitor;
    this.tvMainIpScan = tvMainIpScan;
    this.tvMainKnowledge = tvMainKnowledge;
    this.tvMainTimeControl = tvMainTimeControl;
    this.tvMainTraceRoute = tvMainTraceRoute;
    this.tvMainUrlManage = tvMainUrlManage;
  }
}
