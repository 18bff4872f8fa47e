/*
 * Gives the views of the lock overlay layout as final public fields, set once by the constructor.
 * They are four password EditTexts, an image view, two RecyclerViews with three LinearLayout
 * panels, and text views for time, date, week, remaining time, tips, a personal text and controls.
 * The password watchers, for example, read etPasswordTwo, etPasswordThree and etPasswordFour from
 * here to move focus.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FloatViewLockBinding extends ViewDataBinding {
  /**
   * FirstPasswordWatcher, SecondPasswordWatcher and ThirdPasswordWatcher move focus into box two,
   * box three and then this box, each once the box before holds exactly one character; this box is
   * the last one they target.
   */
  @NonNull
  public final EditText etPasswordFour;

  @NonNull
  public final EditText etPasswordOne;

  @NonNull
  public final EditText etPasswordThree;

  @NonNull
  public final EditText etPasswordTwo;

  @NonNull
  public final TextView ivFloatClose;

  @NonNull
  public final TextView ivFloatPic;

  @NonNull
  public final TextView ivFloatWhiteList;

  @NonNull
  public final ImageView ivLockImage;

  @NonNull
  public final TextView ivPasswordConfirm;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPicList;

  @NonNull
  public final LinearLayout llWhiteList;

  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final RecyclerView rvWhiteList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPasswordConfirm;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvPersonalText;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Parameters follow the field order, which FloatViewLockBindingImpl fills from binding slots 1
   * to 21; swapping two parameters of the same type would bind the wrong views without any error.
   */
  public FloatViewLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPasswordFour,
      EditText etPasswordOne,
      EditText etPasswordThree,
      EditText etPasswordTwo,
      TextView ivFloatClose,
      TextView ivFloatPic,
      TextView ivFloatWhiteList,
      ImageView ivLockImage,
      TextView ivPasswordConfirm,
      LinearLayout llPassword,
      LinearLayout llPicList,
      LinearLayout llWhiteList,
      RecyclerView rvPicList,
      RecyclerView rvWhiteList,
      TextView tvDate,
      TextView tvPasswordConfirm,
      TextView tvPasswordTip,
      TextView tvPersonalText,
      TextView tvRemainTime,
      TextView tvTime,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswordFour = etPasswordFour;
    this.etPasswordOne = etPasswordOne;
    this.etPasswordThree = etPasswordThree;
    this.etPasswordTwo = etPasswordTwo;
    this.ivFloatClose = ivFloatClose;
    this.ivFloatPic = ivFloatPic;
    this.ivFloatWhiteList = ivFloatWhiteList;
    this.ivLockImage = ivLockImage;
    this.ivPasswordConfirm = ivPasswordConfirm;
    this.llPassword = llPassword;
    this.llPicList = llPicList;
    this.llWhiteList = llWhiteList;
    this.rvPicList = rvPicList;
    this.rvWhiteList = rvWhiteList;
    this.tvDate = tvDate;
    this.tvPasswordConfirm = tvPasswordConfirm;
    this.tvPasswordTip = tvPasswordTip;
    this.tvPersonalText = tvPersonalText;
    this.tvRemainTime = tvRemainTime;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }
}
