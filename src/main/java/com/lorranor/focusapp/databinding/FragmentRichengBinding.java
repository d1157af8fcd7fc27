/*
 * Holds the LinearLayout root of the fragment_richeng layout plus an ImageView, a RecyclerView and
 * a TextView found inside it. Both inflate methods delegate to bind. bind finds the three children
 * by id and either returns a complete binding or throws NullPointerException naming the first
 * absent id.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;

public final class FragmentRichengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final TextView tvTime;

  private FragmentRichengBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RecyclerView lvList, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.lvList = lvList;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRichengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here; the root joins parent only through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_richeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.lv_list;
      // The RecyclerView is only located here; bind sets neither an adapter nor a layout manager
      // on it.
      RecyclerView lvList = (RecyclerView) rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so binding a tree whose root is another type
      // throws ClassCastException at this point.
      return new FragmentRichengBinding((LinearLayout) rootView, ivAdd, lvList, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
