package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;

public final class ActivityYearSignShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvShow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvYear;

  private ActivityYearSignShowBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvShow,
      @NonNull ImageView ivBack, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.gvShow = gvShow;
    this.ivBack = ivBack;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root the binding was built from.
    return rootView;
  }

  @NonNull
  public static ActivityYearSignShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearSignShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the result is always this layout's root; parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_year_sign_show, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearSignShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order gv_show, iv_back, tv_year. For example, with gv_show present and
      // iv_back absent, id holds R.id.iv_back at the break and the message names iv_back.
      id = R.id.gv_show;
      GridView gvShow = rootView.findViewById(id);
      if (gvShow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new ActivityYearSignShowBinding((RelativeLayout) rootView, gvShow, ivBack, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
