/*
 * View binding for the activity_main layout: a content frame and four text views under a
 * RelativeLayout root. inflate creates the tree and bind resolves all five children by id into
 * final fields, which are never null in a returned binding. A missing child makes bind throw an
 * exception with that child's resource name.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameBlank;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRicheng;

  @NonNull
  public final TextView tvXinqing;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameBlank,
      @NonNull TextView tvFocus, @NonNull TextView tvMine, @NonNull TextView tvRicheng,
      @NonNull TextView tvXinqing) {
    this.rootView = rootView;
    this.frameBlank = frameBlank;
    this.tvFocus = tvFocus;
    this.tvMine = tvMine;
    this.tvRicheng = tvRicheng;
    this.tvXinqing = tvXinqing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root's layout parameters stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the explicit addView below happens only for attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups stop at the first missing view, leaving its id for the message built after
    // the block.
    missingId: {
      id = R.id.frame_blank;
      // The view with this id must be a FrameLayout; any other type throws ClassCastException on
      // assignment.
      FrameLayout frameBlank = rootView.findViewById(id);
      if (frameBlank == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_richeng;
      TextView tvRicheng = rootView.findViewById(id);
      if (tvRicheng == null) {
        break missingId;
      }

      id = R.id.tv_xinqing;
      TextView tvXinqing = rootView.findViewById(id);
      if (tvXinqing == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, frameBlank, tvFocus, tvMine,
          tvRicheng, tvXinqing);
    }
    // Runs only after a break; getResourceName gives a readable name for the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
