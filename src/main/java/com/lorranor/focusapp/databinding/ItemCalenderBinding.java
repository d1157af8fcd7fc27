/*
 * Binds the item_calender layout, whose RelativeLayout root contains a single NoScrollGridView.
 * inflate creates the tree and bind resolves that one id, either returning the binding or throwing
 * if the id is absent.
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
import com.lorranor.focusapp.widget.NoScrollGridView;

public final class ItemCalenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollGridView gvDate;

  private ItemCalenderBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView gvDate) {
    this.rootView = rootView;
    this.gvDate = gvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the addView call below adds the root
    // exactly once.
    View root = inflater.inflate(R.layout.item_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure here always reports gv_date.
      id = R.id.gv_date;
      NoScrollGridView gvDate = (NoScrollGridView) rootView.findViewById(id);
      if (gvDate == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a tree with another root type throws ClassCastException
      // instead of reaching the missing-id branch.
      return new ItemCalenderBinding((RelativeLayout) rootView, gvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
