/*
 * Holds the password dialog's confirm image, four single password inputs and a tips text as final
 * fields. A subclass constructor assigns them once along with the base ViewDataBinding state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final EditText passwordFourEdit;

  @NonNull
  public final EditText passwordOneEdit;

  @NonNull
  public final EditText passwordThreeEdit;

  @NonNull
  public final EditText passwordTwoEdit;

  @NonNull
  public final TextView tipsText;

  /**
   * The four inputs arrive in the order four, one, three, two rather than by digit, so a caller
   * must pass them in exactly this order.
   */
  public DialogPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmButton,
      EditText passwordFourEdit,
      EditText passwordOneEdit,
      EditText passwordThreeEdit,
      EditText passwordTwoEdit,
      TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.passwordFourEdit = passwordFourEdit;
    this.passwordOneEdit = passwordOneEdit;
    this.passwordThreeEdit = passwordThreeEdit;
    this.passwordTwoEdit = passwordTwoEdit;
    this.tipsText = tipsText;
  }
}
