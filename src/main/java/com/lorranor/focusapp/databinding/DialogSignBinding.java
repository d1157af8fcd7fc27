/*
 * Wraps the dialog_sign layout: a RelativeLayout root holding three TextView children and a
 * ViewPager. inflate turns the layout into a view tree and hands it to bind. bind resolves the
 * four children by id and returns an instance only when all of them are present; callers that
 * already have the inflated tree can call bind directly.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorranor.focusapp.R;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvKid;

  @NonNull
  public final ViewPager vpBq;

  private DialogSignBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCat,
      @NonNull TextView tvDefault, @NonNull TextView tvKid, @NonNull ViewPager vpBq) {
    this.rootView = rootView;
    this.tvCat = tvCat;
    this.tvDefault = tvDefault;
    this.tvKid = tvKid;
    this.vpBq = vpBq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // that failed; e.g. if tv_kid is absent, id equals R.id.tv_kid and the message names it even
    // though tv_cat and tv_default were found.
    int id;
    missingId: {
      id = R.id.tv_cat;
      TextView tvCat = (TextView) rootView.findViewById(id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = (TextView) rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_kid;
      TextView tvKid = (TextView) rootView.findViewById(id);
      if (tvKid == null) {
        break missingId;
      }

      id = R.id.vp_bq;
      ViewPager vpBq = (ViewPager) rootView.findViewById(id);
      if (vpBq == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException rather than with the missing-id error.
      return new DialogSignBinding((RelativeLayout) rootView, tvCat, tvDefault, tvKid, vpBq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
