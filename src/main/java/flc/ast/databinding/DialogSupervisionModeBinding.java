/*
 * Exposes the supervision mode dialog's confirm text view as its only final field, set once by the
 * subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSupervisionModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  public DialogSupervisionModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }
}
