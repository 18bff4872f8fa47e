/*
 * Holds final references to the timed lock editing screen's fourteen views. These are a name
 * input, time and date texts, a weekday list, a repeat image, a setting row, a whitelist with its
 * add image and empty-state text, confirm and cancel controls, and two title bar frames. The
 * scrolling root is not among them, so code using this binding reaches the root only through the
 * base class. Every field is final and set once when the subclass constructs the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLockingMachineBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLockingMachineName;

  @NonNull
  public final ImageView ivLockingMachineBack;

  @NonNull
  public final ImageView ivLockingMachineConfirm;

  @NonNull
  public final ImageView ivLockingMachineRepeat;

  @NonNull
  public final ImageView ivLockingMachineWhiteListAdd;

  @NonNull
  public final FrameLayout layoutTitleBarBottom;

  @NonNull
  public final FrameLayout layoutTitleBarTop;

  @NonNull
  public final RelativeLayout rlLockingMachineGlobalSetting;

  @NonNull
  public final RecyclerView rvLockingMachineWeek;

  @NonNull
  public final RecyclerView rvLockingMachineWhiteList;

  @NonNull
  public final TextView tvLockingMachineCancel;

  @NonNull
  public final TextView tvLockingMachineLockingDate;

  @NonNull
  public final TextView tvLockingMachineLockingTime;

  @NonNull
  public final TextView tvLockingMachineWhiteListEmpty;

  /**
   * The fourteen parameters follow alphabetical field order, not layout order. The subclass must
   * line up each found view with its position, for example passing tvLockingMachineLockingDate
   * before tvLockingMachineLockingTime even though the time view comes first in the layout.
   */
  public ActivityLockingMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLockingMachineName,
      ImageView ivLockingMachineBack,
      ImageView ivLockingMachineConfirm,
      ImageView ivLockingMachineRepeat,
      ImageView ivLockingMachineWhiteListAdd,
      FrameLayout layoutTitleBarBottom,
      FrameLayout layoutTitleBarTop,
      RelativeLayout rlLockingMachineGlobalSetting,
      RecyclerView rvLockingMachineWeek,
      RecyclerView rvLockingMachineWhiteList,
      TextView tvLockingMachineCancel,
      TextView tvLockingMachineLockingDate,
      TextView tvLockingMachineLockingTime,
      TextView tvLockingMachineWhiteListEmpty) {
    // Base setup comes first; each final field then receives exactly one view, so adding a field
    // means adding a parameter here and an argument in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLockingMachineName = etLockingMachineName;
    this.ivLockingMachineBack = ivLockingMachineBack;
    this.ivLockingMachineConfirm = ivLockingMachineConfirm;
    this.ivLockingMachineRepeat = ivLockingMachineRepeat;
    this.ivLockingMachineWhiteListAdd = ivLockingMachineWhiteListAdd;
    this.layoutTitleBarBottom = layoutTitleBarBottom;
    this.layoutTitleBarTop = layoutTitleBarTop;
    this.rlLockingMachineGlobalSetting = rlLockingMachineGlobalSetting;
    this.rvLockingMachineWeek = rvLockingMachineWeek;
    this.rvLockingMachineWhiteList = rvLockingMachineWhiteList;
    this.tvLockingMachineCancel = tvLockingMachineCancel;
    this.tvLockingMachineLockingDate = tvLockingMachineLockingDate;
    this.tvLockingMachineLockingTime = tvLockingMachineLockingTime;
    this.tvLockingMachineWhiteListEmpty = tvLockingMachineWhiteListEmpty;
  }
}
