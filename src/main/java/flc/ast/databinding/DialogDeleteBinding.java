/*
 * Exposes the delete dialog's single confirm text view as a final field, set once by the subclass
 * constructor along with the base binding state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeleteConfirm;

  public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeleteConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteConfirm = tvDeleteConfirm;
  }
}
