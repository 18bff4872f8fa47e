/*
 * Holds final references to the settings screen's views: a back image, a text input, a picture
 * preview image and a layout for choosing a picture, under a linear root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGlobalSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout selectPictureLayout;

  /**
   * Arguments arrive in alphabetical field order; the subclass must keep that order when passing
   * the found views.
   */
  public ActivityGlobalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      EditText contentEdit,
      ImageView pictureImage,
      LinearLayout rootLayout,
      LinearLayout selectPictureLayout) {
    // Runs the base setup first; each final view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentEdit = contentEdit;
    this.pictureImage = pictureImage;
    this.rootLayout = rootLayout;
    this.selectPictureLayout = selectPictureLayout;
  }
}
