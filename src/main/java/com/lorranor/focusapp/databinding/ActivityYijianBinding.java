package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class ActivityYijianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIButton btnCommite;

  @NonNull
  public final CardView cardview01;

  @NonNull
  public final CardView cardview02;

  @NonNull
  public final CardView cardview03;

  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so bind is the only way to get an instance and every field has passed its null check.
   */
  private ActivityYijianBinding(@NonNull RelativeLayout rootView, @NonNull QMUIButton btnCommite,
      @NonNull CardView cardview01, @NonNull CardView cardview02, @NonNull CardView cardview03,
      @NonNull EditText etAdvice, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnCommite = btnCommite;
    this.cardview01 = cardview01;
    this.cardview02 = cardview02;
    this.cardview03 = cardview03;
    this.etAdvice = etAdvice;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root found during bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityYijianBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is this layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_yijian, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYijianBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_commite;
      // The generic findViewById checks the type at assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      QMUIButton btnCommite = rootView.findViewById(id);
      if (btnCommite == null) {
        break missingId;
      }

      // The three cardview ids are checked 01, 02, 03 in turn, and the first absent one is the one
      // reported.
      id = R.id.cardview_01;
      CardView cardview01 = rootView.findViewById(id);
      if (cardview01 == null) {
        break missingId;
      }

      id = R.id.cardview_02;
      CardView cardview02 = rootView.findViewById(id);
      if (cardview02 == null) {
        break missingId;
      }

      id = R.id.cardview_03;
      CardView cardview03 = rootView.findViewById(id);
      if (cardview03 == null) {
        break missingId;
      }

      id = R.id.et_advice;
      // Lookups search the root and its descendants; if the layout repeated et_advice, only the
      // first match found would be bound.
      EditText etAdvice = rootView.findViewById(id);
      if (etAdvice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new ActivityYijianBinding((RelativeLayout) rootView, btnCommite, cardview01,
          cardview02, cardview03, etAdvice, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: Missing required view with ID: com.lorranor.focusapp:id/et_advice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
