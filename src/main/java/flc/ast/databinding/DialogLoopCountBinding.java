/*
 * Holds the loop count dialog's cancel and confirm text views and a NumberPickerView as final
 * fields. The subclass constructor sets them once together with the base ViewDataBinding state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public abstract class DialogLoopCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final NumberPickerView countPicker;

  public DialogLoopCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      TextView confirmButton,
      NumberPickerView countPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.countPicker = countPicker;
  }
}
