/*
 * Gives typed access to the edit screen's views; bind looks up each required view and fails naming
 * the first one missing, and both inflate methods end in bind.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;
import com.lorranor.focusapp.bean.Notebook;

/**
 * Holds the views of activity_edit; setNotebook shows a note's title and content.
 */
public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatEditText etTitle, @NonNull ImageView ivDelete, @NonNull ImageView ivOk,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivDelete = ivDelete;
    this.ivOk = ivOk;
    this.toolbar = toolbar;
  }

  /**
   * Fills the fields from the note but reads nothing back; edits stay in the views until the
   * caller reads them.
   */
  public void setNotebook(Notebook notebook) {
    etTitle.setText(notebook.getTitle());
    etContent.setText(notebook.getContent());
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root, not the parent; when
    // asked, it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first view not found; views are checked in this fixed order.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityEditBinding((LinearLayout) rootView, etContent, etTitle, ivDelete, ivOk,
          toolbar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
