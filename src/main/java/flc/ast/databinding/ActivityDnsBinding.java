/*
 * Holds final references to the views of the domain lookup screen: back and confirm images, the
 * domain input, an empty-state image and a scrolling result area with its text, under a linear
 * root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final EditText domainEdit;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final ScrollView resultLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameters come in alphabetical field order rather than layout order, so the subclass has to
   * pass each found view into the matching position.
   */
  public ActivityDnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      ImageView confirmImage,
      EditText domainEdit,
      ImageView noDataImage,
      ScrollView resultLayout,
      TextView resultText,
      LinearLayout rootLayout) {
    // The base class is set up before the views are stored, and each final field is assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.confirmImage = confirmImage;
    this.domainEdit = domainEdit;
    this.noDataImage = noDataImage;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.rootLayout = rootLayout;
  }
}
