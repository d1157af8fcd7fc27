/*
 * Gives typed access to the notebook list screen and switches parts of it on and off. bind finds
 * all twelve required views, failing on the first one missing, and both inflate methods end in
 * bind. The batch bar, search row and empty hint are private, reachable only through the setters.
 * The setters keep no state and each sets different views, so they can be called in any order and
 * must be called again after every change.
 */
package com.lorranor.focusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorranor.focusapp.R;

/**
 * Holds the views of activity_note_book and applies its layout variables: the search bar, the list
 * or its empty hint, and the batch-deletion bar.
 */
public final class ActivityNoteBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView fabAddNotebook;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  private final LinearLayout llBatch;

  @NonNull
  private final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvNotebook;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllSelected;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  private final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private ActivityNoteBookBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView fabAddNotebook, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull LinearLayout llBatch, @NonNull LinearLayout llSearch, @NonNull RecyclerView
      rvNotebook, @NonNull Toolbar toolbar, @NonNull TextView tvAllSelected, @NonNull TextView
      tvDelete, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabAddNotebook = fabAddNotebook;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llBatch = llBatch;
    this.llSearch = llSearch;
    this.rvNotebook = rvNotebook;
    this.toolbar = toolbar;
    this.tvAllSelected = tvAllSelected;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * iv_clear shows while a search term is typed.
   */
  public void setIsSearch(boolean isSearch) {
    // Only visibility changes; the caller decides when a term counts as typed, and clearing the
    // text is left to the caller.
    ivClear.setVisibility(isSearch ? View.VISIBLE : View.GONE);
  }

  /**
   * Shows or removes the whole search row; GONE also frees its space in the layout.
   */
  public void setShowSearchLay(boolean showSearchLay) {
    llSearch.setVisibility(showSearchLay ? View.VISIBLE : View.GONE);
  }

  /**
   * The list shows when there are notes, the empty hint otherwise.
   */
  public void setHasNotebook(boolean hasNotebook) {
    // Exactly one of the list and the empty hint is visible after this call: true shows the list,
    // false the hint.
    rvNotebook.setVisibility(hasNotebook ? View.VISIBLE : View.GONE);
    tvEmpty.setVisibility(hasNotebook ? View.GONE : View.VISIBLE);
  }

  /**
   * Batch mode shows the batch bar and hides the add button.
   */
  public void setIsBatchDeletion(boolean isBatchDeletion) {
    // The batch bar and the add button are set opposite here: true shows the bar and removes the
    // button.
    llBatch.setVisibility(isBatchDeletion ? View.VISIBLE : View.GONE);
    fabAddNotebook.setVisibility(isBatchDeletion ? View.GONE : View.VISIBLE);
  }

  public void setIsAllSelected(boolean isAllSelected) {
    // The label offers the opposite action: with everything selected it reads 取消全选, otherwise 全选.
    tvAllSelected.setText(isAllSelected ? "取消全选" : "全选");
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned root is always the layout itself.
    View root = inflater.inflate(R.layout.activity_note_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBookBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the first missing view; the twelve
    // lookups run in this fixed order.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab_add_notebook;
      TextView fabAddNotebook = rootView.findViewById(id);
      if (fabAddNotebook == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout llBatch = rootView.findViewById(id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_notebook;
      RecyclerView rvNotebook = rootView.findViewById(id);
      if (rvNotebook == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_selected;
      TextView tvAllSelected = rootView.findViewById(id);
      if (tvAllSelected == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new ActivityNoteBookBinding((RelativeLayout) rootView, etSearch, fabAddNotebook,
          ivBack, ivClear, llBatch, llSearch, rvNotebook, toolbar, tvAllSelected, tvDelete, tvEmpty,
          tvTitle);
    }
    // The numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
