/*
 * Shows a ticking clock and a list of upcoming plans stored with LitePal, and lets the user add or
 * delete plans. onCreateView starts the clock, loads every DayPlanInfo whose timetemp is later
 * than now in ascending order into plans, and binds the adapter to that list. Adding goes through
 * two dialogs. initAddDialog clears choose, the date picker in getSetDay fills it with a new
 * DayPlanInfo, and the add dialog's confirm button titles it, saves it and reloads the list. The
 * field choose is the only hand-off between the two dialogs.
 */
package com.lorranor.focusapp.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.base.BaseFragment;
import com.lorranor.focusapp.bean.DayPlanInfo;
import com.lorranor.focusapp.databinding.FragmentRichengBinding;
import com.lorranor.focusapp.utils.BaseUtils;
import com.lorranor.focusapp.widget.datapicker.GregorianLunarCalendarView;
import com.lorranor.focusapp.widget.datapicker.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

public class RichengFragment extends BaseFragment {

    private FragmentRichengBinding binding;
    /**
     * This is the backing list shared with the adapter; every reload and delete edits this same
     * list before calling replaceAll.
     */
    private List<DayPlanInfo> plans = new ArrayList<>();
    /**
     * The plan being built. It is null until a future date is confirmed in the picker, and the add
     * dialog then titles and saves it.
     */
    private DayPlanInfo choose;
    private CommonRecyclerAdapter<DayPlanInfo> adapter;
    /**
     * Message 1 redraws the clock and then posts itself again one second later. A single send
     * therefore keeps the clock ticking every second, until onDestroyView removes it.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.tvTime.setText(BaseUtils.getYearTime());
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRichengBinding.inflate(inflater, container, false);
        binding.tvTime.setText(BaseUtils.getYearTime());
        // Starts the one-second tick; onDestroyView removes the pending message, so a recreated
        // view starts a fresh chain instead of adding a second one.
        handler.sendEmptyMessageDelayed(1, 1000);


        // plans is the adapter's backing list, so its contents are changed in place rather than
        // replaced; a new view of the same fragment starts from an empty list.
        plans.clear();
        // Only plans whose timestamp is still in the future are loaded, soonest first; past plans
        // stay in the database but are never shown here.
        plans.addAll(LitePal.where("timetemp  > ?",""+System.currentTimeMillis())
                .order("timetemp").find(DayPlanInfo.class));

         adapter = new CommonRecyclerAdapter<DayPlanInfo>(getActivity(), R.layout.item_richeng, plans) {
             @Override
             public void onUpdate(BaseAdapterHelper helper, DayPlanInfo item, int position) {
                  TextView tvTitle = helper.getView(R.id.tv_title);
                  TextView tvTime = helper.getView(R.id.tv_time_show);
                  TextView tvDays = helper.getView(R.id.tv_daysnum);
                  TextView tvDelete = helper.getView(R.id.tv_delete);

                 // Each row shows the title, the stored date text with its weekday, and whatever
                 // BaseUtils.getTimeDuration computes from the plan's timestamp.
                 tvTitle.setText(item.getTitle()+"还有");
                 tvTime.setText(item.getDayshow()+"  "+item.getWeekday());
                 tvDays.setText(""+ BaseUtils.getTimeDuration(item.getTimetemp()));

                 tvDelete.setOnClickListener(v -> {
                    // The row is deleted from the database by id first; then the item at the
                    // position this row was bound with is dropped, and the list is handed back to
                    // the adapter.
                    LitePal.delete(DayPlanInfo.class, item.getId());
                    plans.remove(position);
                    adapter.replaceAll(plans);
                 });
             }
         };
         binding.lvList.setAdapter(adapter);

         binding.ivAdd.setOnClickListener(v -> {
             initAddDialog();
         });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The clock stops with its view; onCreateView starts it again.
        handler.removeMessages(1);
    }

    private void initAddDialog() {
        // Clearing choose discards a date picked in an earlier dialog, so each new dialog starts
        // with no plan built.
        choose = null;
        CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_add_richeng, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                EditText editText = v.findViewById(R.id.et_input);  //内容
                TextView tvChoose = v.findViewById(R.id.tv_choose); //选择日期
                 TextView tvCancle = v.findViewById(R.id.tv_cancle);  //取消
                 TextView tvSure = v.findViewById(R.id.tv_sure);   //确定

                tvCancle.setOnClickListener(v1 -> {
                    dialog.doDismiss();
                });

                tvChoose.setOnClickListener(v1 -> {
                    getSetDay(tvChoose);
                });

                tvSure.setOnClickListener(v1 -> {
                    // The date label keeps its initial text until getSetDay sets it, so an
                    // unchanged label means no date was chosen and choose is still null; this
                    // check must stay ahead of the save.
                    if (tvChoose.getText().toString().equals("选择日期")){
                        ToastUtils.showShort("还未选择日期");
                    }else if (editText.getText().toString().trim().equals("")) {
                        ToastUtils.showShort("请填写日程名称");
                    }else {
                        // choose already carries the date text, timestamp and weekday from the
                        // picker; only the title and creation time are added here.
                        choose.setTitle(editText.getText().toString().trim());
                        choose.setAddTime(System.currentTimeMillis());
                        choose.save();
                        dialog.doDismiss();
                        ToastUtils.showShort("添加日程成功");
                        // The list is reloaded from the database rather than appended to, so the
                        // new plan lands in timestamp order and plans whose time has since passed
                        // drop out.
                        plans.clear();
                        plans.addAll(LitePal.where("timetemp  > ?",""+System.currentTimeMillis())
                                .order("timetemp").find(DayPlanInfo.class));
                        adapter.replaceAll(plans);
                    }
                });
            }
        });
    }

    private void getSetDay(TextView tvChoose) {
        // Shows the date picker. On finish it turns the picked date into a new DayPlanInfo in
        // choose and writes the display text into tvChoose, which the add dialog's confirm check
        // reads.
        CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_date_picker, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v2) {
                TextView tvGongli = v2.findViewById(R.id.tv_gongli);    //公历
                TextView tvNongli = v2.findViewById(R.id.tv_nongli);    //农历
                TextView tvFinish = v2.findViewById(R.id.tv_finish);
                GregorianLunarCalendarView calendarView = v2.findViewById(R.id.calendar_view);
                calendarView.init();
                // The Gregorian tab starts selected; the two tabs are kept mutually exclusive, and
                // each one switches the picker's mode.
                tvGongli.setSelected(true);
                tvGongli.setOnClickListener(v -> {
                    tvGongli.setSelected(true);
                    tvNongli.setSelected(false);
                    calendarView.toGregorianMode();
                });
                tvNongli.setOnClickListener(v -> {
                    tvGongli.setSelected(false);
                    tvNongli.setSelected(true);
                    calendarView.toLunarMode();
                });
                calendarView.setOnDateChangedListener(new GregorianLunarCalendarView.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(GregorianLunarCalendarView.CalendarData calendarData) {
                    }

                });
                tvFinish.setOnClickListener(v -> {
                    GregorianLunarCalendarView.CalendarData calendarData = calendarView.getCalendarData();
                    Log.e("TAG", "getSetDay: "+calendarData.chineseCalendar.getTimeInMillis());
                    Log.e("TAG", "getSetDay: "+calendarData.chineseCalendar.get(Calendar.MONTH));
                    int pickedYear = calendarData.pickedYear;
                    int pickedMonthSway = calendarData.pickedMonthSway;
                    int pickedDay = calendarData.pickedDay;
                    // A date earlier than now is rejected and the picker stays open, so choose and
                    // the label keep their previous values.
                    if (calendarData.getCalendar().getTimeInMillis()<System.currentTimeMillis()){
                        ToastUtils.showShort("所选时间小于当前时间");
                    }else {

                        String toTime;
                        // Gregorian dates are shown without zero padding, e.g. year 2025, month 3,
                        // day 8 gives "2025-3-8"; lunar dates are built from the name lookups in
                        // Util instead.
                        if (calendarData.isGregorian) {
                            toTime = pickedYear + "-" + pickedMonthSway + "-" + pickedDay;
                        } else {
                            toTime = Util.getLunarNameOfYear(pickedYear) + "年" + Util.getLunarNameOfMonth(pickedMonthSway) + "月" + Util.getLunarNameOfDay(pickedDay);
                        }
                        tvChoose.setText(toTime);
                        choose = new DayPlanInfo();
                        choose.setDayshow(toTime);
                        // The stored timestamp always comes from getCalendar(), whichever mode was
                        // shown, so ordering and the future-only query work the same for lunar
                        // picks.
                        choose.setTimetemp(calendarData.getCalendar().getTimeInMillis());
                        choose.setWeekday(BaseUtils.getWeekDay(calendarData.getCalendar().get(Calendar.DAY_OF_WEEK)));
                        dialog.doDismiss();
                    }
                });
            }
        });
    }


}
