/*
 * Gives the monitor details screen typed access to its back and icon ImageViews and three
 * TextViews, kept in final fields that the constructor sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMonitorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMonitorDetailsBack;

  @NonNull
  public final ImageView ivMonitorDetailsIcon;

  @NonNull
  public final TextView tvMonitorDetailsMobile;

  @NonNull
  public final TextView tvMonitorDetailsName;

  @NonNull
  public final TextView tvMonitorDetailsWifi;

  /**
   * Views arrive in alphabetical name order, so a caller must pass tvMonitorDetailsMobile before
   * tvMonitorDetailsName. _localFieldCount is handed straight to ViewDataBinding.
   */
  public ActivityMonitorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMonitorDetailsBack,
      ImageView ivMonitorDetailsIcon,
      TextView tvMonitorDetailsMobile,
      TextView tvMonitorDetailsName,
      TextView tvMonitorDetailsWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMonitorDetailsBack = ivMonitorDetailsBack;
    this.ivMonitorDetailsIcon = ivMonitorDetailsIcon;
    this.tvMonitorDetailsMobile = tvMonitorDetailsMobile;
    this.tvMonitorDetailsName = tvMonitorDetailsName;
    this.tvMonitorDetailsWifi = tvMonitorDetailsWifi;
  }
}
