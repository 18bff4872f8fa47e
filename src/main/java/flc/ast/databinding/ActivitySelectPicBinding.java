/*
 * Gives the picture selection screen typed access to its back ImageView and its RecyclerView, both
 * stored once in final fields by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectPicBack;

  @NonNull
  public final RecyclerView rvSelectPic;

  /**
   * Arguments must match the field order, with the back image first.
   */
  public ActivitySelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectPicBack,
      RecyclerView rvSelectPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectPicBack = ivSelectPicBack;
    this.rvSelectPic = rvSelectPic;
  }
}
