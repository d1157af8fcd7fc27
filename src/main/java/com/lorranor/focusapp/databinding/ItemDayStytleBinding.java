/*
 * Provides the views of the item_day_stytle layout: an ImageView, a RelativeLayout and a TextView
 * inside a RelativeLayout root. Callers get an instance either through inflate, which builds the
 * view tree and delegates to bind, or through bind on an existing tree. bind checks each id in
 * turn and throws on the first one that is absent.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;

public final class ItemDayStytleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSign;

  /**
   * Found by id rather than taken from getRoot, so it refers to whichever view in the tree carries
   * rl_bg.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvShow;

  private ItemDayStytleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSign,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.rlBg = rlBg;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayStytleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayStytleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_stytle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayStytleBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block knows which id failed; e.g. if rl_bg is
    // missing and iv_sign is present, id is left equal to R.id.rl_bg.
    int id;
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = (ImageView) rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = (RelativeLayout) rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = (TextView) rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      return new ItemDayStytleBinding((RelativeLayout) rootView, ivSign, rlBg, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
