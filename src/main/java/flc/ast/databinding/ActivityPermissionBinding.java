/*
 * Gives the permission screen typed access to one ImageView and four TextViews, held in final
 * fields that the constructor sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPermissionBack;

  @NonNull
  public final TextView tvPermissionFloatReq;

  @NonNull
  public final TextView tvPermissionFloatState;

  @NonNull
  public final TextView tvPermissionUsageReq;

  @NonNull
  public final TextView tvPermissionUsageState;

  /**
   * Arguments follow alphabetical field order, so the float pair comes before the usage pair, even
   * though the layout places the usage pair first.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPermissionBack,
      TextView tvPermissionFloatReq,
      TextView tvPermissionFloatState,
      TextView tvPermissionUsageReq,
      TextView tvPermissionUsageState) {
    // The base class stores the binding component and root before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPermissionBack = ivPermissionBack;
    this.tvPermissionFloatReq = tvPermissionFloatReq;
    this.tvPermissionFloatState = tvPermissionFloatState;
    this.tvPermissionUsageReq = tvPermissionUsageReq;
    this.tvPermissionUsageState = tvPermissionUsageState;
  }
}
