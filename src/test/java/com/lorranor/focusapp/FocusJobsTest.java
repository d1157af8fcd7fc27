/*
 * Drives the main activity's "focus" fragment, its label dialogs and the label and history
 * activities under Robolectric, checking what LitePal saves and what the screen shows.
 * openFocusTab starts the main activity afresh for each test, and views are reached through the
 * focus fragment's root. The expected counts assume a fresh database with 18 labels and no
 * history.
 */
package com.lorranor.focusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.lorranor.focusapp.bean.FocusHistory;
import com.lorranor.focusapp.bean.LabelData;
import com.lorranor.focusapp.ui.EditLabelActivity;
import com.lorranor.focusapp.ui.HistoryActivity;
import com.lorranor.focusapp.widget.horizontalWheelView.HorizontalWheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The focus timer, its labels and its history. */
@RunWith(RobolectricTestRunner.class)
public class FocusJobsTest {

    private View focus;

    @Before
    public void openFocusTab() {
        Utils.init(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        focus = main.getSupportFragmentManager().findFragmentByTag("focus").getView();
    }

    private void click(int id) {
        focus.findViewById(id).performClick();
    }

    /**
     * Clicking tv_01 brings out the count-down wheel, which is then read from the focus view.
     */
    private HorizontalWheelView countDownWheel() {
        click(R.id.tv_01);
        Ui.idle(100);
        return focus.findViewById(R.id.wheelview);
    }

    @Test
    public void countDownSavesTheWheelMinutesAtZero() {
        // Two left drags of a third of the width move one item each and leave item 2 current,
        // which the saved history records as a 30-minute session.
        HorizontalWheelView wheel = countDownWheel();
        Ui.drag(wheel, -wheel.getWidth() / 3f);
        Ui.drag(wheel, -wheel.getWidth() / 3f);
        assertEquals(2, wheel.getCurrentItem());
        click(R.id.tv_start);
        Ui.idle(29 * 60 * 1000);
        assertEquals("01:00", Ui.text(focus, R.id.countDownTime));
        // Nothing is saved while the countdown still shows 01:00; the record appears only once it
        // ends, under the default label 阅读, and the start button returns in place of pause.
        assertTrue(LitePal.findAll(FocusHistory.class).isEmpty());
        Ui.idle(60 * 1000);

        List<FocusHistory> histories = LitePal.findAll(FocusHistory.class);
        assertEquals(1, histories.size());
        assertEquals(30, histories.get(0).getDuration());
        assertEquals("阅读", histories.get(0).getName());
        assertEquals(View.VISIBLE, focus.findViewById(R.id.tv_start).getVisibility());
        assertEquals(View.GONE, focus.findViewById(R.id.iv_pause).getVisibility());
    }

    @Test
    public void givingUpACountDownSavesNothing() {
        // Giving up through the 放弃 button mid-countdown saves no record and brings the wheel back.
        countDownWheel();
        click(R.id.tv_start);
        Ui.idle(5 * 60 * 1000);
        click(R.id.iv_pause);
        assertEquals("放弃", Ui.text(focus, R.id.tv_cancle));
        click(R.id.tv_cancle);
        Ui.idle(60 * 60 * 1000);
        assertTrue(LitePal.findAll(FocusHistory.class).isEmpty());
        assertEquals(View.VISIBLE, focus.findViewById(R.id.wheelview).getVisibility());
    }

    @Test
    public void countUpSavesTheElapsedMinutes() {
        // Without tv_01 the timer counts up; the minute spent paused is not counted, so the record
        // holds 3, the minutes shown before pausing.
        click(R.id.tv_start);
        Ui.idle(3 * 60 * 1000);
        assertEquals("03:00", Ui.text(focus, R.id.countDownTime));
        click(R.id.iv_pause);
        Ui.idle(60 * 1000);
        click(R.id.tv_cancle);
        List<FocusHistory> histories = LitePal.findAll(FocusHistory.class);
        assertEquals(1, histories.size());
        assertEquals(3, histories.get(0).getDuration());
    }

    @Test
    public void wheelMovesOneItemADragAndWrapsBack() {
        // From item 1, two right drags step back through 0 to 29, so the wheel is cyclic with 30
        // items.
        HorizontalWheelView wheel = countDownWheel();
        Ui.drag(wheel, -wheel.getWidth() / 3f);
        assertEquals(1, wheel.getCurrentItem());
        Ui.drag(wheel, wheel.getWidth() / 3f);
        Ui.drag(wheel, wheel.getWidth() / 3f);
        assertEquals(29, wheel.getCurrentItem());
    }

    private RecyclerView openChooser() {
        click(R.id.tv_programe);
        Ui.idle(100);
        return ShadowDialog.getLatestDialog().findViewById(R.id.rcy_data);
    }

    /**
     * The row must already be laid out, or findViewHolderForAdapterPosition returns null.
     */
    private static String row(RecyclerView list, int position) {
        return Ui.text(list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_title);
    }

    @Test
    public void chooserListsAddThenNewestLabelsAndPicks() {
        // 20 rows are the 新增 add row, the 18 labels and the one saved here; its time, one second
        // ahead, puts it first after the add row, and picking it sets tv_programe.
        new LabelData("晨跑", R.mipmap.icon_sport, System.currentTimeMillis() + 1000).save();
        RecyclerView list = openChooser();
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("新增", row(list, 0));
        assertEquals("晨跑", row(list, 1));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("晨跑", Ui.text(focus, R.id.tv_programe));
    }

    @Test
    public void addLabelRefusesEmptyNameAndNoIcon() {
        // An empty name and a missing icon each show a toast and save nothing, so 18 labels
        // remain; icon position 7 must map to icon_sing, and the saved label becomes the current
        // pick.
        openChooser().findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("标签名称不能为空", Ui.toast());
        ((EditText) add.findViewById(R.id.et_input)).setText("钢琴");
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择一个图标", Ui.toast());
        assertEquals(18, LitePal.findAll(LabelData.class).size());

        GridView icons = add.findViewById(R.id.gv_icon);
        icons.performItemClick(null, 7, 7);
        add.findViewById(R.id.tv_sure).performClick();
        List<LabelData> found = LitePal.where("name = ?", "钢琴").find(LabelData.class);
        assertEquals(1, found.size());
        assertEquals(R.mipmap.icon_sing, found.get(0).getIconRes());
        assertEquals("钢琴", Ui.text(focus, R.id.tv_programe));
    }

    @Test
    public void editLabelsRenamesAndDeletesThePick() throws Exception {
        // tv_save and tv_delete with no label picked only toast. Row 1 is the label with id 2:
        // renaming saves under that id, deleting it takes the list to 17, and a second delete
        // finds no pick and removes nothing more.
        EditLabelActivity edit = Robolectric.buildActivity(EditLabelActivity.class).setup().get();
        RecyclerView list = edit.findViewById(R.id.rcy_icon);
        Thread.sleep(1000);
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请先选择一个标签", Ui.toast());

        Ui.idle(100);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        EditText input = edit.findViewById(R.id.et_input);
        assertEquals("写作", input.getText().toString());
        input.setText("写日记");
        Thread.sleep(1000);
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("写日记", LitePal.find(LabelData.class, 2).getName());

        Thread.sleep(1000);
        edit.findViewById(R.id.tv_delete).performClick();
        assertEquals(null, LitePal.find(LabelData.class, 2));
        assertEquals(17, list.getAdapter().getItemCount());
        Thread.sleep(1000);
        edit.findViewById(R.id.tv_delete).performClick();
        assertEquals("请先选择一个标签", Ui.toast());
        assertEquals(17, LitePal.findAll(LabelData.class).size());
    }

    @Test
    public void historyListsSessionsOrSaysEmpty() {
        // Before any history is saved tv_empty shows; after two saves a new activity hides it and
        // lists both, the second saved in row 1, with its duration written as minutes followed by
        // 分钟.
        HistoryActivity empty = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_empty).getVisibility());

        new FocusHistory(System.currentTimeMillis(), "阅读", R.mipmap.icon_read, 25).save();
        new FocusHistory(System.currentTimeMillis(), "运动", R.mipmap.icon_sport, 40).save();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        Ui.idle(100);
        RecyclerView list = history.findViewById(R.id.rcy_list);
        assertEquals(View.GONE, history.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("运动", Ui.text(second, R.id.tv_name));
        assertEquals("40分钟", ((TextView) second.findViewById(R.id.tv_duration)).getText().toString());
    }
}
