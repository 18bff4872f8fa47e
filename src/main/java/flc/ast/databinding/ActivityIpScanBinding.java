/*
 * Holds final references to the address scan screen's views: back and confirm images, a text
 * input, a result list and an empty-state image, under a linear root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityIpScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView ipList;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The six parameters follow alphabetical field order, so ipList comes fourth even though it is
   * the last view found in the layout.
   */
  public ActivityIpScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      ImageView confirmImage,
      EditText contentEdit,
      RecyclerView ipList,
      ImageView noDataImage,
      LinearLayout rootLayout) {
    // The base class is set up before the views are stored; each final field gets exactly one
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.confirmImage = confirmImage;
    this.contentEdit = contentEdit;
    this.ipList = ipList;
    this.noDataImage = noDataImage;
    this.rootLayout = rootLayout;
  }
}
