/*
 * Holds final references to the article screen's views: a back image, a title text, a header image
 * and a frame for content, under a linear root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityKnowledgeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView detailsImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters follow alphabetical field order; the subclass must pass the views in that
   * order, whatever their slots.
   */
  public ActivityKnowledgeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      FrameLayout containerLayout,
      ImageView detailsImage,
      LinearLayout rootLayout,
      TextView titleText) {
    // The base class is set up first; each final field is then set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.containerLayout = containerLayout;
    this.detailsImage = detailsImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
