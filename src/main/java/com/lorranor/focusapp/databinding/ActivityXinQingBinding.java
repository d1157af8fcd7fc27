package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorranor.focusapp.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class ActivityXinQingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIButton btSign;

  @NonNull
  public final ImageView ivFinish01;

  @NonNull
  public final ImageView ivFinish02;

  @NonNull
  public final ImageView ivFinish03;

  @NonNull
  public final ImageView ivFinish04;

  @NonNull
  public final ImageView ivRili;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ViewPager vpMonth;

  private ActivityXinQingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull QMUIButton btSign, @NonNull ImageView ivFinish01, @NonNull ImageView ivFinish02,
      @NonNull ImageView ivFinish03, @NonNull ImageView ivFinish04, @NonNull ImageView ivRili,
      @NonNull RelativeLayout rl02, @NonNull RelativeLayout rlHead, @NonNull TextView tvDay,
      @NonNull ViewPager vpMonth) {
    this.rootView = rootView;
    this.back = back;
    this.btSign = btSign;
    this.ivFinish01 = ivFinish01;
    this.ivFinish02 = ivFinish02;
    this.ivFinish03 = ivFinish03;
    this.ivFinish04 = ivFinish04;
    this.ivRili = ivRili;
    this.rl02 = rl02;
    this.rlHead = rlHead;
    this.tvDay = tvDay;
    this.vpMonth = vpMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind found, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static ActivityXinQingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXinQingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_xin_qing, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXinQingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was absent rather
      // than the last one found.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_sign;
      // findViewById is generic, so a view with this id but of a type other than QMUIButton makes
      // this assignment throw ClassCastException instead of returning null.
      QMUIButton btSign = rootView.findViewById(id);
      if (btSign == null) {
        break missingId;
      }

      // The four iv_finish ids are checked in order 01 to 04; if both 02 and 04 are absent, the
      // error names iv_finish_02 because the search stops there.
      id = R.id.iv_finish_01;
      ImageView ivFinish01 = rootView.findViewById(id);
      if (ivFinish01 == null) {
        break missingId;
      }

      id = R.id.iv_finish_02;
      ImageView ivFinish02 = rootView.findViewById(id);
      if (ivFinish02 == null) {
        break missingId;
      }

      id = R.id.iv_finish_03;
      ImageView ivFinish03 = rootView.findViewById(id);
      if (ivFinish03 == null) {
        break missingId;
      }

      id = R.id.iv_finish_04;
      ImageView ivFinish04 = rootView.findViewById(id);
      if (ivFinish04 == null) {
        break missingId;
      }

      id = R.id.iv_rili;
      ImageView ivRili = rootView.findViewById(id);
      if (ivRili == null) {
        break missingId;
      }

      id = R.id.rl_02;
      RelativeLayout rl02 = rootView.findViewById(id);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.vp_month;
      // The last check: if only vp_month is missing, the ten views before it were all found, and
      // id still holds R.id.vp_month when the block is left.
      ViewPager vpMonth = rootView.findViewById(id);
      if (vpMonth == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException even though every view was found.
      return new ActivityXinQingBinding((RelativeLayout) rootView, back, btSign, ivFinish01,
          ivFinish02, ivFinish03, ivFinish04, ivRili, rl02, rlHead, tvDay, vpMonth);
    }
    // Runs only after a break; a successful bind has already returned inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name, e.g.
    // com.lorranor.focusapp:id/vp_month.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
