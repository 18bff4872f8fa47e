/*
 * Holds final references to the help screen's two views, a back image and a content frame.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLockingHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * The root view has no parameter here, so only the back image and the frame are kept.
   */
  public ActivityLockingHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.containerLayout = containerLayout;
  }
}
