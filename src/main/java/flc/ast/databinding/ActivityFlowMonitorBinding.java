/*
 * Holds final references to the usage screen's views: an app list, a back image, and two matching
 * panels, each with its own layout, icon, title, value text and unit text. All of them sit under a
 * linear root. The subclass finds these views and passes them in once; afterwards the fields never
 * change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFlowMonitorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView flowImage;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final TextView flowTitleText;

  @NonNull
  public final TextView flowUnitText;

  @NonNull
  public final TextView flowValueText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView wifiImage;

  @NonNull
  public final LinearLayout wifiLayout;

  @NonNull
  public final TextView wifiTitleText;

  @NonNull
  public final TextView wifiUnitText;

  @NonNull
  public final TextView wifiValueText;

  /**
   * The thirteen parameters follow alphabetical field order, not their order in the layout. The
   * subclass therefore passes, for example, flowUnitText before flowValueText, even though the
   * value view sits earlier in the layout.
   */
  public ActivityFlowMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList,
      ImageView backImage,
      ImageView flowImage,
      LinearLayout flowLayout,
      TextView flowTitleText,
      TextView flowUnitText,
      TextView flowValueText,
      LinearLayout rootLayout,
      ImageView wifiImage,
      LinearLayout wifiLayout,
      TextView wifiTitleText,
      TextView wifiUnitText,
      TextView wifiValueText) {
    // The base class is initialised first; each final field must then be assigned exactly once, so
    // a field added here needs a parameter and an argument in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.backImage = backImage;
    this.flowImage = flowImage;
    this.flowLayout = flowLayout;
    this.flowTitleText = flowTitleText;
    this.flowUnitText = flowUnitText;
    this.flowValueText = flowValueText;
    this.rootLayout = rootLayout;
    this.wifiImage = wifiImage;
    this.wifiLayout = wifiLayout;
    this.wifiTitleText = wifiTitleText;
    this.wifiUnitText = wifiUnitText;
    this.wifiValueText = wifiValueText;
  }
}
