/*
 * Binds the fragment_mine layout: a RelativeLayout root with a FrameLayout, four RelativeLayout
 * rows and a TextView exposed as fields. inflate builds the view tree and passes it to bind. bind
 * resolves the six ids in declaration order and constructs the binding only when none is missing;
 * otherwise control leaves the labeled block and reaches the exception.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mExpressContainer;

  @NonNull
  public final RelativeLayout rlFankui;

  @NonNull
  public final RelativeLayout rlToSetting;

  @NonNull
  public final RelativeLayout rlYinsi;

  @NonNull
  public final RelativeLayout rlYonghu;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores the references and changes no view state, so creating a binding has no visible
   * effect on the layout.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mExpressContainer, @NonNull RelativeLayout rlFankui,
      @NonNull RelativeLayout rlToSetting, @NonNull RelativeLayout rlYinsi,
      @NonNull RelativeLayout rlYonghu, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.mExpressContainer = mExpressContainer;
    this.rlFankui = rlFankui;
    this.rlToSetting = rlToSetting;
    this.rlYinsi = rlYinsi;
    this.rlYonghu = rlYonghu;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attachment happens after inflation and before bind, so bind sees the same tree either way;
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mExpressContainer is checked first, so a layout missing it reports that id even when later
      // ids are missing too.
      id = R.id.mExpressContainer;
      FrameLayout mExpressContainer = (FrameLayout) rootView.findViewById(id);
      if (mExpressContainer == null) {
        break missingId;
      }

      id = R.id.rl_fankui;
      RelativeLayout rlFankui = (RelativeLayout) rootView.findViewById(id);
      if (rlFankui == null) {
        break missingId;
      }

      id = R.id.rl_toSetting;
      RelativeLayout rlToSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlToSetting == null) {
        break missingId;
      }

      id = R.id.rl_yinsi;
      RelativeLayout rlYinsi = (RelativeLayout) rootView.findViewById(id);
      if (rlYinsi == null) {
        break missingId;
      }

      id = R.id.rl_yonghu;
      RelativeLayout rlYonghu = (RelativeLayout) rootView.findViewById(id);
      if (rlYonghu == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentMineBinding((RelativeLayout) rootView, mExpressContainer, rlFankui,
          rlToSetting, rlYinsi, rlYonghu, tvVersion);
    }
    // id holds whichever lookup broke out of the block, because each step assigns id before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout lacking a required id, e.g. "Missing required view
    // with ID: com.lorranor.focusapp:id/tv_version".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
