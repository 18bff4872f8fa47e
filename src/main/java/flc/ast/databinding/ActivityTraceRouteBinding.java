/*
 * Gives the trace route screen typed access to one EditText, one FrameLayout, two ImageViews and a
 * RecyclerView, each stored once in a final field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTraceRouteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTraceRouteContent;

  @NonNull
  public final FrameLayout flNoData;

  @NonNull
  public final ImageView ivTraceRouteBack;

  @NonNull
  public final ImageView ivTraceRouteConfirm;

  @NonNull
  public final RecyclerView rvTraceRoute;

  /**
   * Arguments follow alphabetical field order, which differs from layout order: the EditText comes
   * first here, while the back icon is first in the layout.
   */
  public ActivityTraceRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTraceRouteContent,
      FrameLayout flNoData,
      ImageView ivTraceRouteBack,
      ImageView ivTraceRouteConfirm,
      RecyclerView rvTraceRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTraceRouteContent = etTraceRouteContent;
    this.flNoData = flNoData;
    this.ivTraceRouteBack = ivTraceRouteBack;
    this.ivTraceRouteConfirm = ivTraceRouteConfirm;
    this.rvTraceRoute = rvTraceRoute;
  }
}
