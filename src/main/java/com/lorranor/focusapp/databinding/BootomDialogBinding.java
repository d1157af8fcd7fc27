package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;

public final class BootomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLabel;

  private BootomDialogBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcyData,
      @NonNull TextView tvEdit, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.rcyData = rcyData;
    this.tvEdit = tvEdit;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind was given, after it was cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static BootomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BootomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root; attaching, if asked for,
    // happens next.
    View root = inflater.inflate(R.layout.bootom_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BootomDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if rcy_data is found but tv_edit is not,
      // the break leaves id at R.id.tv_edit.
      id = R.id.rcy_data;
      RecyclerView rcyData = rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new BootomDialogBinding((RelativeLayout) rootView, rcyData, tvEdit, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
