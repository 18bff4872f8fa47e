/*
 * Holds final references to the white list screen's two lists, its back image and a container
 * layout. They are assigned once through the constructor in the order the subclass passes them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWhiteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allApplyRecycler;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout whiteListContainer;

  @NonNull
  public final RecyclerView whiteListRecycler;

  /**
   * Arguments are positional. A subclass that swapped the two RecyclerView slots would swap
   * allApplyRecycler and whiteListRecycler with no type error.
   */
  public ActivityWhiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allApplyRecycler,
      ImageView backButton,
      LinearLayout whiteListContainer,
      RecyclerView whiteListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allApplyRecycler = allApplyRecycler;
    this.backButton = backButton;
    this.whiteListContainer = whiteListContainer;
    this.whiteListRecycler = whiteListRecycler;
  }
}
