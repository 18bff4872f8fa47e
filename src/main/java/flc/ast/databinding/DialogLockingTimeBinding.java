/*
 * Holds the locking time dialog's cancel text, confirm image and content input as final fields.
 * The constructor assigns them once and also hands the binding component, root and local field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLockingTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final EditText contentEdit;

  public DialogLockingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      ImageView confirmButton,
      EditText contentEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentEdit = contentEdit;
  }
}
