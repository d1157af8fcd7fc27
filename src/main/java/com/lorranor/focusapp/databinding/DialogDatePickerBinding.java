package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;
import com.lorranor.focusapp.widget.datapicker.GregorianLunarCalendarView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own calendar view class, so callers reach its methods without a cast.
   */
  @NonNull
  public final GregorianLunarCalendarView calendarView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGongli;

  @NonNull
  public final TextView tvNongli;

  private DialogDatePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull GregorianLunarCalendarView calendarView, @NonNull TextView tvFinish,
      @NonNull TextView tvGongli, @NonNull TextView tvNongli) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvFinish = tvFinish;
    this.tvGongli = tvGongli;
    this.tvNongli = tvNongli;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind was given.
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.calendar_view;
      // The generic lookup casts to GregorianLunarCalendarView at assignment, so a different view
      // class under this id throws ClassCastException instead of reaching the null check.
      GregorianLunarCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // For example, if tv_finish is found but tv_gongli is not, id is left at R.id.tv_gongli and
      // tv_nongli is never looked up.
      id = R.id.tv_gongli;
      TextView tvGongli = rootView.findViewById(id);
      if (tvGongli == null) {
        break missingId;
      }

      id = R.id.tv_nongli;
      TextView tvNongli = rootView.findViewById(id);
      if (tvNongli == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new DialogDatePickerBinding((RelativeLayout) rootView, calendarView, tvFinish, tvGongli,
          tvNongli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
