/*
 * Holds the strict mode dialog's five text buttons, a content layout, an empty-state layout and a
 * list as final fields. They are set once by the subclass constructor, which also passes the base
 * binding state to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogStrictModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView addSecondButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView modifyButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Eight views arrive by position; contentLayout and emptyLayout share a type, as do the five
   * TextViews, so a swapped argument would not be caught at compile time.
   */
  public DialogStrictModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton,
      TextView addSecondButton,
      TextView confirmButton,
      LinearLayout contentLayout,
      TextView deleteButton,
      LinearLayout emptyLayout,
      TextView modifyButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addSecondButton = addSecondButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.emptyLayout = emptyLayout;
    this.modifyButton = modifyButton;
    this.recyclerView = recyclerView;
  }
}
