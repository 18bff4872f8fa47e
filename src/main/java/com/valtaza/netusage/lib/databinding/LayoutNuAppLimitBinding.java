/*
 * Abstract binding that holds typed references to the views of an app-limit layout: an app icon,
 * two StkTextView controls, two text lines and a WaveProgressView. The constructor hands the
 * component, root and local-field count to ViewDataBinding and then stores each view it is given.
 */
package com.valtaza.netusage.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.WaveProgressView;

public abstract class LayoutNuAppLimitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final StkTextView tvKnow;

  @NonNull
  public final StkTextView tvNoPrompt;

  @NonNull
  public final TextView tvRemainTip;

  @NonNull
  public final TextView tvRemainTip1;

  @NonNull
  public final WaveProgressView wpvView;

  public LayoutNuAppLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, StkTextView tvKnow, StkTextView tvNoPrompt, TextView tvRemainTip,
      TextView tvRemainTip1, WaveProgressView wpvView) {
    // Java requires the superclass call before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.tvKnow = tvKnow;
    this.tvNoPrompt = tvNoPrompt;
    this.tvRemainTip = tvRemainTip;
    this.tvRemainTip1 = tvRemainTip1;
    this.wpvView = wpvView;
  }
}
