/*
 * Holds typed references to the views of the dialog_permission layout: a RelativeLayout root, two
 * QMUIButton children and a QMUISpanTouchFixTextView. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It either returns a fully populated instance or
 * throws naming the first id it could not find, so a returned binding never has a null field.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnCancel;

  @NonNull
  public final QMUIButton btnSure;

  @NonNull
  public final QMUISpanTouchFixTextView tvDetail;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIButton btnCancel, @NonNull QMUIButton btnSure,
      @NonNull QMUISpanTouchFixTextView tvDetail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving attachment to the explicit addView below; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      QMUIButton btnCancel = (QMUIButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      QMUIButton btnSure = (QMUIButton) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      QMUISpanTouchFixTextView tvDetail = (QMUISpanTouchFixTextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      return new DialogPermissionBinding((RelativeLayout) rootView, btnCancel, btnSure, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
