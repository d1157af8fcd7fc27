/*
 * View binding for the activity_edit_label layout: an input field, a back image, an icon list and
 * four text views, all looked up once by id in bind and then kept in final fields. inflate builds
 * the layout and passes it to bind. A missing view stops binding with an exception that names it,
 * so every field of a returned binding is non-null.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;

public final class ActivityEditLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcyIcon;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  private ActivityEditLabelBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull RecyclerView rcyIcon, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvDelete, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.rcyIcon = rcyIcon;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root keeps its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in declaration order and the first miss breaks out, so only the first
    // absent id is reported, even when several are missing.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcy_icon;
      // findViewById is generic, so if the view with this id is not a RecyclerView, the assignment
      // throws ClassCastException rather than returning null.
      RecyclerView rcyIcon = rootView.findViewById(id);
      if (rcyIcon == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new ActivityEditLabelBinding((RelativeLayout) rootView, etInput, ivBack, rcyIcon,
          tv01, tv02, tvDelete, tvSave);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
