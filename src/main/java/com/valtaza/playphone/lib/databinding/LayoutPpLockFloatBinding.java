/*
 * Base binding for the lock overlay layout. It holds the panel and theme FrameLayouts and the
 * binding of the included bottom button bar.
 */
package com.valtaza.playphone.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lei.bao.netcc.R;

public abstract class LayoutPpLockFloatBinding extends ViewDataBinding {
  public static final int ROOT_ID = 0;
  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final FrameLayout themeContainer;

  @NonNull
  public final LayoutPpBottomBtnsBinding bottomBtns;

  public LayoutPpLockFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout panelContainer, FrameLayout themeContainer, LayoutPpBottomBtnsBinding bottomBtns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelContainer = panelContainer;
    this.themeContainer = themeContainer;
    this.bottomBtns = bottomBtns;
  }

  @NonNull
  public static LayoutPpLockFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil inflates layout_pp_lock_float and returns the binding class registered for
    // it. attachToRoot decides whether the view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.layout_pp_lock_float, root, attachToRoot);
  }
}
