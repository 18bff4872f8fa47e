/*
 * Gives the strict mode screen typed access to eighteen views: one EditText, six ImageViews, three
 * LinearLayouts, one RelativeLayout, one RecyclerView, two FrameLayouts and four TextViews. A
 * concrete subclass finds them in the inflated layout and passes them to the constructor, which
 * keeps each in a final field. Container views such as intervalLayout, loopLayout and
 * llStrictModeEmpty are exposed alongside the leaf views, so callers reach a whole group through
 * one reference.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStrictModeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStrictModeName;

  @NonNull
  public final LinearLayout intervalLayout;

  @NonNull
  public final ImageView ivLoopLock;

  @NonNull
  public final ImageView ivSimpleLock;

  @NonNull
  public final ImageView ivStrictModeBack;

  @NonNull
  public final ImageView ivStrictModeConfirm;

  @NonNull
  public final ImageView ivStrictModeSave;

  @NonNull
  public final ImageView ivStrictModeWhiteListAdd;

  @NonNull
  public final LinearLayout llStrictModeEmpty;

  @NonNull
  public final LinearLayout loopLayout;

  @NonNull
  public final RelativeLayout rlStrictModeGlobalSetting;

  @NonNull
  public final RecyclerView rvStrictModeWhiteList;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final FrameLayout titleBarAction;

  @NonNull
  public final TextView tvStrictModeEndTime;

  @NonNull
  public final TextView tvStrictModeIntervalTime;

  @NonNull
  public final TextView tvStrictModeLockingTime;

  @NonNull
  public final TextView tvStrictModeLoopCount;

  public ActivityStrictModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etStrictModeName,
      LinearLayout intervalLayout,
      ImageView ivLoopLock,
      ImageView ivSimpleLock,
      ImageView ivStrictModeBack,
      ImageView ivStrictModeConfirm,
      ImageView ivStrictModeSave,
      ImageView ivStrictModeWhiteListAdd,
      LinearLayout llStrictModeEmpty,
      LinearLayout loopLayout,
      RelativeLayout rlStrictModeGlobalSetting,
      RecyclerView rvStrictModeWhiteList,
      FrameLayout titleBar,
      FrameLayout titleBarAction,
      TextView tvStrictModeEndTime,
      TextView tvStrictModeIntervalTime,
      TextView tvStrictModeLockingTime,
      TextView tvStrictModeLoopCount) {
    // The base class records the binding component, root and local field count before any view
    // field is written. Java also requires each final field to be set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etStrictModeName = etStrictModeName;
    this.intervalLayout = intervalLayout;
    this.ivLoopLock = ivLoopLock;
    this.ivSimpleLock = ivSimpleLock;
    this.ivStrictModeBack = ivStrictModeBack;
    this.ivStrictModeConfirm = ivStrictModeConfirm;
    this.ivStrictModeSave = ivStrictModeSave;
    this.ivStrictModeWhiteListAdd = ivStrictModeWhiteListAdd;
    this.llStrictModeEmpty = llStrictModeEmpty;
    this.loopLayout = loopLayout;
    this.rlStrictModeGlobalSetting = rlStrictModeGlobalSetting;
    this.rvStrictModeWhiteList = rvStrictModeWhiteList;
    this.titleBar = titleBar;
    this.titleBarAction = titleBarAction;
    this.tvStrictModeEndTime = tvStrictModeEndTime;
    this.tvStrictModeIntervalTime = tvStrictModeIntervalTime;
    this.tvStrictModeLockingTime = tvStrictModeLockingTime;
    this.tvStrictModeLoopCount = tvStrictModeLoopCount;
  }
}
