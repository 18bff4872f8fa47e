package com.valtaza.playphone.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two frame layouts and the included bottom-button binding. The caller passes the count
 * of observed local fields.
 */
public abstract class LayoutPpLockFloatBinding extends ViewDataBinding {
  public static final int ROOT_ID = 0;
  @NonNull
  public final FrameLayout flSet;

  @NonNull
  public final FrameLayout flTheme;

  @NonNull
  public final LayoutPpBottomBtnsBinding bottomBtns;

  public LayoutPpLockFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSet, FrameLayout flTheme, LayoutPpBottomBtnsBinding bottomBtns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSet = flSet;
    this.flTheme = flTheme;
    this.bottomBtns = bottomBtns;
  }
}
