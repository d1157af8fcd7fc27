/*
 * Lists all stored notes, with a title search, a grid or list layout and a batch deletion mode.
 * mList is the one list handed to NotebookAdapter; every reload clears and refills it in place and
 * then notifies the adapter, while hasNotebook and the binding variables decide which parts of the
 * layout show. onResume reloads the full table, so changes made in EditActivity appear on return.
 * setBatchDeletionMode toggles batch mode; while it is on, row taps flip each note's select flag
 * instead of opening the editor, and the confirm dialog deletes every selected row, leaves the
 * mode and reloads.
 */
package com.lorranor.focusapp.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranor.focusapp.R;
import com.lorranor.focusapp.adapter.NotebookAdapter;
import com.lorranor.focusapp.bean.Notebook;
import com.lorranor.focusapp.databinding.ActivityNoteBookBinding;
import com.lorranor.focusapp.utils.ConstantUtils;
import com.lorranor.focusapp.utils.MVUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class NoteBookActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared by reference with the adapter, so it is only ever cleared and refilled, never
     * replaced.
     */
    private final List<Notebook> mList = new ArrayList<>();
    private NotebookAdapter notebookAdapter;
    private ActivityNoteBookBinding noteBookBinding;
    /**
     * Kept so onOptionsItemSelected can retitle this entry after switching layout.
     */
    private MenuItem itemViewType;
    private boolean isBatchDeletion = false;
    private boolean hasNotebook;
    /**
     * Tracks only the select-all button; tapping single rows does not change it.
     */
    private boolean isAllSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteBookBinding = ActivityNoteBookBinding.inflate(getLayoutInflater());
        noteBookBinding.fabAddNotebook.setOnClickListener(this::onClick);
        noteBookBinding.tvDelete.setOnClickListener(this::onClick);
        noteBookBinding.tvAllSelected.setOnClickListener(this::onClick);
        noteBookBinding.ivClear.setOnClickListener(this::onClick);
        noteBookBinding.ivBack.setOnClickListener(this::onClick);
        setContentView(noteBookBinding.getRoot());
        initView();
    }

    protected void initView() {
        noteBookBinding.toolbar.setTitle("");
        setSupportActionBar(noteBookBinding.toolbar);

        initList();

        noteBookBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                List<Notebook> notebookList;
                if (s.length() > 0) {
                    noteBookBinding.setIsSearch(true);
                    // LIKE with wildcards on both sides matches the term anywhere in the title,
                    // e.g. "mee" matches "Team meeting"; content is not searched.
                    notebookList = LitePal.where("title like ?", "%" + s.toString() + "%").find(Notebook.class);
                } else {
                    noteBookBinding.setIsSearch(false);
                    notebookList = LitePal.findAll(Notebook.class);
                }
                // When nothing matches, mList is emptied too, so no hidden row can be selected or
                // deleted; the layout switches on hasNotebook.
                if (notebookList.size() > 0) {
                    mList.clear();
                    mList.addAll(notebookList);
                    notebookAdapter.notifyDataSetChanged();
                    hasNotebook = true;
                } else {
                    mList.clear();
                    notebookAdapter.notifyDataSetChanged();
                    hasNotebook = false;
                }
                noteBookBinding.setHasNotebook(hasNotebook);
                // keep the search bar visible while a search term is entered, even without results
                noteBookBinding.setShowSearchLay(hasNotebook || !noteBookBinding.etSearch.getText().toString().isEmpty());
            }
        });
    }

    private void showConfirmDelete() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage("确定删除吗？")
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // Each selected note is deleted by its id, one delete call per row.
                    for (Notebook notebook : mList) {
                        if (notebook.isSelect()) {
                            LitePal.delete(Notebook.class, notebook.getId());
                        }
                    }
                    // Batch mode is on while the dialog is shown, so this toggles it off and
                    // clears the leftover select flags before initData reloads the shorter list.
                    setBatchDeletionMode();
                    initData();
                })
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        alertDialog.show();
    }

    private void allSelected() {
        // Flipping the flag and applying it to every row makes the button alternate between
        // selecting all and clearing all.
        isAllSelected = !isAllSelected;
        for (Notebook notebook : mList) {
            notebook.setSelect(isAllSelected);
        }
        changeTitle();

        // Set after changeTitle, so the button shows the toggled flag rather than the value
        // changeTitle computed.
        noteBookBinding.setIsAllSelected(isAllSelected);
        notebookAdapter.notifyDataSetChanged();
    }

    private void initList() {
        notebookAdapter = new NotebookAdapter(mList);
        noteBookBinding.rvNotebook.setAdapter(notebookAdapter);
        // view type 1 is the grid layout, otherwise a plain list
        noteBookBinding.rvNotebook.setLayoutManager(1 == MVUtils.getInt(ConstantUtils.NOTEBOOK_VIEW_TYPE) ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));

        // Positions index mList directly, since the adapter holds this same list.
        notebookAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isBatchDeletion) {
                mList.get(position).setSelect(!mList.get(position).isSelect());
                notebookAdapter.notifyDataSetChanged();
                changeTitle();
            } else {
                Intent intent = new Intent(this, EditActivity.class);
                // EditActivity reads this extra and treats its absence as a new note.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Counts selected rows for the header text, e.g. 2 of 3 selected gives a count of 2;
     * all-selected holds when the count equals the list size, so 3 of 3 is true, and an empty list
     * (0 equals 0) is also true.
     */
    private void changeTitle() {
        int selectCount = 0;
        for (Notebook notebook : mList) {
            if (notebook.isSelect()) {
                selectCount++;
            }
        }
        noteBookBinding.tvTitle.setText("已选择 " + selectCount + " 项");
        noteBookBinding.setIsAllSelected(selectCount == mList.size());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notebook_settings, menu);
        itemViewType = menu.findItem(R.id.item_view_type);
        // The entry names the layout it switches to, not the one currently shown.
        itemViewType.setTitle(1 == MVUtils.getInt(ConstantUtils.NOTEBOOK_VIEW_TYPE) ? "列表视图" : "宫格视图");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int type = MVUtils.getInt(ConstantUtils.NOTEBOOK_VIEW_TYPE);
        if (item.getItemId() == R.id.item_view_type) {
            // Only a stored 0 switches to the grid; any other value switches to the list and
            // stores 0. Returning true below consumes every item.
            if (type == 0) {
                itemViewType.setTitle("列表视图");
                noteBookBinding.rvNotebook.setLayoutManager(new GridLayoutManager(this, 2));
                type = 1;
            } else {
                itemViewType.setTitle("宫格视图");
                noteBookBinding.rvNotebook.setLayoutManager(new LinearLayoutManager(this));
                type = 0;
            }
            // Persisted so initList and onCreateOptionsMenu pick the same layout next time.
            MVUtils.put(ConstantUtils.NOTEBOOK_VIEW_TYPE, type);
        } else if (item.getItemId() == R.id.item_batch_deletion) {
            setBatchDeletionMode();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Loads the whole table without applying the search term.
        List<Notebook> notebookList = LitePal.findAll(Notebook.class);
        if (notebookList.size() > 0) {
            mList.clear();
            mList.addAll(notebookList);
            notebookAdapter.notifyDataSetChanged();
            hasNotebook = true;
        } else {
            mList.clear();
            notebookAdapter.notifyDataSetChanged();
            hasNotebook = false;
        }
        noteBookBinding.setHasNotebook(hasNotebook);
        // Same rule as the search watcher: the search bar shows when notes exist or a term is
        // typed.
        noteBookBinding.setShowSearchLay(hasNotebook || !noteBookBinding.etSearch.getText().toString().isEmpty());
    }

    private void setBatchDeletionMode() {
        isBatchDeletion = !isBatchDeletion;
        noteBookBinding.setIsBatchDeletion(isBatchDeletion);
        // Leaving batch mode clears every select flag so the next entry starts with nothing
        // selected.
        if (!isBatchDeletion) {
            for (Notebook notebook : mList) {
                notebook.setSelect(false);
            }
        }
        notebookAdapter.setBatchDeletion(isBatchDeletion);
        notebookAdapter.notifyDataSetChanged();
    }

    protected void jumpActivity(Class<?> clazz) {
        // No finish here, so this list stays underneath and reloads in onResume when the editor
        // closes.
        startActivity(new Intent(this, clazz));
    }

    /**
     * Same action as the floating add button; the View parameter fits the signature of a layout
     * onClick attribute.
     */
    public void toEdit(View view) {
        jumpActivity(EditActivity.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_add_notebook:
                jumpActivity(EditActivity.class);
                break;
            case R.id.tv_delete:
                showConfirmDelete();
                break;
            case R.id.tv_all_selected:
                allSelected();
                break;
            case R.id.iv_clear:
                // Setting empty text fires the search watcher, which reloads all notes and clears
                // the search state.
                noteBookBinding.etSearch.setText("");
                noteBookBinding.setIsSearch(false);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
