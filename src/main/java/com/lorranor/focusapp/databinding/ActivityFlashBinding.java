/*
 * View binding for the activity_flash layout, which has a single required child: an image inside a
 * RelativeLayout root. bind either returns a binding holding both views or throws an exception
 * that names the missing id.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;

public final class ActivityFlashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashIcon;

  /**
   * Private, so instances come only from inflate or bind, after the lookup has succeeded.
   */
  private ActivityFlashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlashIcon) {
    this.rootView = rootView;
    this.ivFlashIcon = ivFlashIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, the break can only mean iv_flash_icon is absent.
    missingId: {
      id = R.id.iv_flash_icon;
      ImageView ivFlashIcon = rootView.findViewById(id);
      if (ivFlashIcon == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new ActivityFlashBinding((RelativeLayout) rootView, ivFlashIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
