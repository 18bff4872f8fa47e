/*
 * Abstract binding that gives typed access to the five ImageView buttons of a bottom bar: music,
 * off, screen, theme and white name. The constructor passes the component, root and local-field
 * count to ViewDataBinding, then keeps each view reference.
 */
package com.valtaza.playphone.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPpBottomBtnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivWhiteName;

  public LayoutPpBottomBtnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMusic, ImageView ivOff, ImageView ivScreen, ImageView ivTheme, ImageView ivWhiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMusic = ivMusic;
    this.ivOff = ivOff;
    this.ivScreen = ivScreen;
    this.ivTheme = ivTheme;
    this.ivWhiteName = ivWhiteName;
  }
}
