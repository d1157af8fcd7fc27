/*
 * Tests the notebook screens against the Notebook rows stored through LitePal. EditActivity
 * creates, updates and deletes a note, while NoteBookActivity lists the rows, filters them by
 * search text, switches between list and grid, and batch-deletes selected rows. Rows are written
 * either through the editor or directly with note, and a fresh list is then built with openList,
 * which idles until the list has loaded and laid out. Counts are asserted as absolute numbers, so
 * each test expects to start with no stored notes.
 */
package com.lorranor.focusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.focusapp.bean.Notebook;
import com.lorranor.focusapp.ui.EditActivity;
import com.lorranor.focusapp.ui.NoteBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;
import java.util.List;

/** The notebook's list, search, view type and batch deletion, and its editor. */
@RunWith(RobolectricTestRunner.class)
public class NotebookJobsTest {

    /**
     * Saves a row directly; its content is the title plus a suffix, and its creation time is now.
     */
    private static void note(String title) {
        Notebook notebook = new Notebook();
        notebook.setTitle(title);
        notebook.setContent(title + "的内容");
        notebook.setCreateTime(new Date());
        notebook.save();
    }

    private static NoteBookActivity openList() {
        // Idling after setup lets the adapter load and lay out, so view holders can be read by
        // position.
        NoteBookActivity list = Robolectric.buildActivity(NoteBookActivity.class).setup().get();
        Ui.idle(100);
        return list;
    }

    private static RecyclerView notes(NoteBookActivity list) {
        return list.findViewById(R.id.rv_notebook);
    }

    private static EditActivity edit(Integer id) {
        // A null id opens the editor with no extras, for a new note; any other id goes in the "id"
        // extra to open that row.
        Intent intent = new Intent().putExtra("id", id == null ? -1 : id);
        return Robolectric.buildActivity(EditActivity.class, id == null ? new Intent() : intent).setup().get();
    }

    @Test
    public void writeListEditAndDeleteANote() {
        EditActivity create = edit(null);
        ((EditText) create.findViewById(R.id.et_title)).setText("购物");
        ((EditText) create.findViewById(R.id.et_content)).setText("牛奶");
        // Once the title and content have text, the confirm button is visible; clicking it saves
        // the note and finishes the editor.
        assertEquals(View.VISIBLE, create.findViewById(R.id.iv_ok).getVisibility());
        create.findViewById(R.id.iv_ok).performClick();
        assertTrue(create.isFinishing());

        NoteBookActivity list = openList();
        assertEquals(View.VISIBLE, notes(list).getVisibility());
        assertEquals(1, notes(list).getAdapter().getItemCount());
        // Tapping a row opens the editor with that row's database id, which is checked against the
        // stored row.
        notes(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        int id = open.getIntExtra("id", -1);
        assertEquals(LitePal.findAll(Notebook.class).get(0).getId(), id);

        // Replaying the started intent opens the editor on the saved note, with both fields filled
        // in.
        EditActivity change = Robolectric.buildActivity(EditActivity.class, open).setup().get();
        assertEquals("购物", Ui.text(change.getWindow().getDecorView(), R.id.et_title));
        assertEquals("牛奶", Ui.text(change.getWindow().getDecorView(), R.id.et_content));
        ((EditText) change.findViewById(R.id.et_title)).setText("购物清单");
        // Saving an opened note updates its row instead of inserting another one.
        change.findViewById(R.id.iv_ok).performClick();
        List<Notebook> stored = LitePal.findAll(Notebook.class);
        assertEquals(1, stored.size());
        assertEquals("购物清单", stored.get(0).getTitle());

        EditActivity remove = edit(id);
        // Delete removes the row and starts the list screen; a new list then shows the empty view.
        remove.findViewById(R.id.iv_delete).performClick();
        assertTrue(LitePal.findAll(Notebook.class).isEmpty());
        assertEquals(NoteBookActivity.class.getName(), Ui.started(remove));
        NoteBookActivity empty = openList();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void searchShowsOnlyMatchingTitles() {
        note("购物清单");
        note("读书笔记");
        note("购物小票");
        NoteBookActivity list = openList();
        ((EditText) list.findViewById(R.id.et_search)).setText("购物");
        // "购物" matches two of the three titles; the clear button appears while text is present,
        // and clicking it brings back all three notes.
        assertEquals(2, notes(list).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_clear).getVisibility());
        list.findViewById(R.id.iv_clear).performClick();
        assertEquals(3, notes(list).getAdapter().getItemCount());
    }

    @Test
    public void searchWithNoMatchLeavesNothingToDelete() {
        note("购物清单");
        note("读书笔记");
        NoteBookActivity list = openList();
        ((EditText) list.findViewById(R.id.et_search)).setText("旅行");
        // With nothing matched, the empty view shows, select-all selects zero items, and
        // confirming the delete removes no stored rows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());
        shadowOf(list).clickMenuItem(R.id.item_batch_deletion);
        list.findViewById(R.id.tv_all_selected).performClick();
        assertEquals("已选择 0 项", Ui.text(list.getWindow().getDecorView(), R.id.tv_title));
        list.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(2, LitePal.findAll(Notebook.class).size());
    }

    @Test
    public void gridViewIsKeptForTheNextStart() {
        note("购物清单");
        NoteBookActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.item_view_type);
        // The view-type menu item switches to a two-column grid, and a newly built list opens as a
        // grid too, so the choice is stored beyond the activity.
        assertEquals(2, ((GridLayoutManager) notes(list).getLayoutManager()).getSpanCount());
        NoteBookActivity again = openList();
        assertTrue(notes(again).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void batchDeletesTheSelectedAndSelectsAll() {
        note("一");
        note("二");
        note("三");
        NoteBookActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.item_batch_deletion);
        // Batch mode hides the add button; select-all selects all three notes and relabels itself
        // as cancel-all, and a second click clears the selection.
        assertEquals(View.GONE, list.findViewById(R.id.fab_add_notebook).getVisibility());
        list.findViewById(R.id.tv_all_selected).performClick();
        assertEquals("已选择 3 项", Ui.text(list.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("取消全选", Ui.text(list.getWindow().getDecorView(), R.id.tv_all_selected));
        list.findViewById(R.id.tv_all_selected).performClick();
        Ui.idle(100);

        // In batch mode a row tap toggles its selection instead of opening the editor; the idles
        // let each toggle rebind before the next row is read.
        notes(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.idle(100);
        notes(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("已选择 2 项", Ui.text(list.getWindow().getDecorView(), R.id.tv_title));
        list.findViewById(R.id.tv_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // After the confirm, only the third note is left, which shows the list order here is
        // insertion order; the list shrinks to one row and the add button returns as batch mode
        // ends.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle(100);
        List<Notebook> stored = LitePal.findAll(Notebook.class);
        assertEquals(1, stored.size());
        assertEquals("三", stored.get(0).getTitle());
        assertEquals(1, notes(list).getAdapter().getItemCount());
        assertFalse(list.findViewById(R.id.fab_add_notebook).getVisibility() == View.GONE);
    }
}
