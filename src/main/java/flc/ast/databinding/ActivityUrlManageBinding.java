/*
 * Gives the URL management screen typed access to two EditTexts, two ImageViews, a RecyclerView
 * and two TextViews, each kept in a final field that the constructor sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUrlManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUrlManageName;

  @NonNull
  public final EditText etUrlManageUrl;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivUrlManageBack;

  @NonNull
  public final RecyclerView rvUrlManage;

  @NonNull
  public final TextView tvUrlManageDeleteTips;

  @NonNull
  public final TextView tvUrlManageSave;

  /**
   * Arguments follow alphabetical field order, so etUrlManageName precedes etUrlManageUrl. Passing
   * two views of the same type in swapped positions would compile yet bind each field to the wrong
   * view.
   */
  public ActivityUrlManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUrlManageName,
      EditText etUrlManageUrl,
      ImageView ivNoData,
      ImageView ivUrlManageBack,
      RecyclerView rvUrlManage,
      TextView tvUrlManageDeleteTips,
      TextView tvUrlManageSave) {
    // ViewDataBinding receives the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etUrlManageName = etUrlManageName;
    this.etUrlManageUrl = etUrlManageUrl;
    this.ivNoData = ivNoData;
    this.ivUrlManageBack = ivUrlManageBack;
    this.rvUrlManage = rvUrlManage;
    this.tvUrlManageDeleteTips = tvUrlManageDeleteTips;
    this.tvUrlManageSave = tvUrlManageSave;
  }
}
