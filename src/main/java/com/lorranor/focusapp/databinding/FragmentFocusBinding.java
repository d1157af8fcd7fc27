/*
 * Exposes the fifteen child views of the fragment_focus layout as public final fields alongside
 * its ConstraintLayout root; these include the CountDownView, a QMUIProgressBar and a
 * HorizontalWheelView. A caller either inflates the layout through one of the two inflate
 * overloads or passes an existing tree to bind. Both paths end in bind, which checks every
 * required id before constructing the object. Because the constructor is private, bind is the only
 * place an instance is created, so each field is set exactly once and is non-null.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;
import com.lorranor.focusapp.widget.CountDownView;
import com.lorranor.focusapp.widget.horizontalWheelView.HorizontalWheelView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class FragmentFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView countDownTime;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivToHistory;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final QMUIProgressBar proPercent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCountUp;

  @NonNull
  public final TextView tvPrograme;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final HorizontalWheelView wheelview;

  /**
   * Takes its arguments in the same order bind resolves them, and bind has already checked each
   * one for null.
   */
  private FragmentFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView countDownTime, @NonNull ImageView ivPause,
      @NonNull ImageView ivToHistory, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull QMUIProgressBar proPercent, @NonNull RelativeLayout rlTitle, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvCancle, @NonNull TextView tvContinue,
      @NonNull TextView tvCountUp, @NonNull TextView tvPrograme, @NonNull TextView tvStart,
      @NonNull HorizontalWheelView wheelview) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.ivPause = ivPause;
    this.ivToHistory = ivToHistory;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.proPercent = proPercent;
    this.rlTitle = rlTitle;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvCancle = tvCancle;
    this.tvContinue = tvContinue;
    this.tvCountUp = tvCountUp;
    this.tvPrograme = tvPrograme;
    this.tvStart = tvStart;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same object whose descendants the
    // fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; the root joins parent solely
    // through the addView call below, and only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    // The lookups run top to bottom and stop at the first null, so each call reports only one
    // missing id; e.g. if both iv_pause and tv_start are absent, the exception names iv_pause
    // because it is checked second, and tv_start is never reached.
    int id;
    missingId: {
      id = R.id.countDownTime;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // a view with this id exists but is not a CountDownView, a failure distinct from the
      // missing-id path.
      CountDownView countDownTime = (CountDownView) rootView.findViewById(id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = (ImageView) rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_to_history;
      ImageView ivToHistory = (ImageView) rootView.findViewById(id);
      if (ivToHistory == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.pro_percent;
      QMUIProgressBar proPercent = (QMUIProgressBar) rootView.findViewById(id);
      if (proPercent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = (TextView) rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_count_up;
      TextView tvCountUp = (TextView) rootView.findViewById(id);
      if (tvCountUp == null) {
        break missingId;
      }

      id = R.id.tv_programe;
      TextView tvPrograme = (TextView) rootView.findViewById(id);
      if (tvPrograme == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.wheelview;
      HorizontalWheelView wheelview = (HorizontalWheelView) rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; casting rootView to ConstraintLayout throws
      // ClassCastException if bind is handed a tree with another root type.
      return new FragmentFocusBinding((ConstraintLayout) rootView, countDownTime, ivPause,
          ivToHistory, llLeft, llRight, proPercent, rlTitle, tv01, tv02, tvCancle, tvContinue,
          tvCountUp, tvPrograme, tvStart, wheelview);
    }
    // getResourceName gives the package:type/entry form, e.g. com.lorranor.focusapp:id/tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
