/*
 * Gives the time control screen typed access to seventeen views: one FrameLayout, five ImageViews,
 * one LinearLayout and ten TextViews, six of which are named as count and label pairs. The
 * constructor receives them from a concrete subclass and keeps each in a final field, so the
 * references stay fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTimeControlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout eventContainer;

  @NonNull
  public final ImageView ivOneKeyLockingMachine;

  @NonNull
  public final ImageView ivStrictMode;

  @NonNull
  public final ImageView ivTimeControlBack;

  @NonNull
  public final ImageView ivTimeControlChange;

  @NonNull
  public final ImageView ivTimeControlPermission;

  @NonNull
  public final LinearLayout llWeeklyDataReport;

  @NonNull
  public final TextView tvForceExitCount;

  @NonNull
  public final TextView tvForceExitLabel;

  @NonNull
  public final TextView tvLockCount;

  @NonNull
  public final TextView tvLockCountLabel;

  @NonNull
  public final TextView tvLockDuration;

  @NonNull
  public final TextView tvLockDurationLabel;

  @NonNull
  public final TextView tvLockingHelp;

  @NonNull
  public final TextView tvSupervisionMode;

  @NonNull
  public final TextView tvTimingLockingMachine;

  @NonNull
  public final TextView tvWhiteList;

  /**
   * Parameters follow alphabetical field order. The subclass must cast its array slots in this
   * same order, since a mix-up between two TextViews would compile and bind the wrong view.
   */
  public ActivityTimeControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout eventContainer,
      ImageView ivOneKeyLockingMachine,
      ImageView ivStrictMode,
      ImageView ivTimeControlBack,
      ImageView ivTimeControlChange,
      ImageView ivTimeControlPermission,
      LinearLayout llWeeklyDataReport,
      TextView tvForceExitCount,
      TextView tvForceExitLabel,
      TextView tvLockCount,
      TextView tvLockCountLabel,
      TextView tvLockDuration,
      TextView tvLockDurationLabel,
      TextView tvLockingHelp,
      TextView tvSupervisionMode,
      TextView tvTimingLockingMachine,
      TextView tvWhiteList) {
    // Base class state is set up first, then each final field is assigned exactly once, as Java
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = eventContainer;
    this.ivOneKeyLockingMachine = ivOneKeyLockingMachine;
    this.ivStrictMode = ivStrictMode;
    this.ivTimeControlBack = ivTimeControlBack;
    this.ivTimeControlChange = ivTimeControlChange;
    this.ivTimeControlPermission = ivTimeControlPermission;
    this.llWeeklyDataReport = llWeeklyDataReport;
    this.tvForceExitCount = tvForceExitCount;
    this.tvForceExitLabel = tvForceExitLabel;
    this.tvLockCount = tvLockCount;
    this.tvLockCountLabel = tvLockCountLabel;
    this.tvLockDuration = tvLockDuration;
    this.tvLockDurationLabel = tvLockDurationLabel;
    this.tvLockingHelp = tvLockingHelp;
    this.tvSupervisionMode = tvSupervisionMode;
    this.tvTimingLockingMachine = tvTimingLockingMachine;
    this.tvWhiteList = tvWhiteList;
  }
}
