/*
 * Shows the current year as twelve month grids, marking the days that have a SignInfo record with
 * that record's sticker image. Every record is loaded once in onCreate, and each day cell scans
 * that list for a key of the form year-month-day. Tapping a month returns its index, counted in
 * months from January 2020, to the caller with result code 2 and closes the screen.
 */
package com.lorranor.focusapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonAdapter;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.base.BaseActivity;
import com.lorranor.focusapp.bean.SignInfo;
import com.lorranor.focusapp.databinding.ActivityYearSignShowBinding;
import com.lorranor.focusapp.utils.BaseUtils;
import com.lorranor.focusapp.widget.NoScrollGridView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.litepal.LitePal;

public class YearSignShowActivity extends BaseActivity {

    private ActivityYearSignShowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYearSignShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BaseUtils.setTitleBarColor(this, R.color.white);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTimeInMillis(System.currentTimeMillis());
        // The records are loaded once, so any added while this screen is open appear only after it
        // is reopened.
        List<SignInfo> signInfos = LitePal.findAll(SignInfo.class);
        int year_show = c.get(Calendar.YEAR);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvYear.setText( year_show+"年");
        List<Integer> months = new ArrayList<>();
        for (int i = 1;i<=12;i++){
             months.add(i);
         }

        CommonAdapter<Integer> monthAdapter = new CommonAdapter<Integer>(this,R.layout.item_year_month,months) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, Integer item, int position) {
                NoScrollGridView scrollMonth = helper.getView(R.id.scroll_month);
                helper.setText(R.id.tv_month,item+"月");
                scrollMonth.setClickable(false);
                scrollMonth.setPressed(false);
                scrollMonth.setEnabled(false);
                Calendar calendar = Calendar.getInstance();
                // Month numbers in the list run 1 to 12, but Calendar months start at 0, hence
                // item-1.
                calendar.set(year_show,item-1,1);
                int firstDayMon = BaseUtils.getWeekDays(calendar.get(Calendar.DAY_OF_WEEK));
                int dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                List<Integer> days = new ArrayList<>();
                // Leading -1 cells pad the grid so that day 1 falls under its weekday column;
                // their count comes from BaseUtils.getWeekDays for the weekday of the 1st.
                for (int i =0;i<firstDayMon;i++){
                    days.add(-1);
                }
                for (int i=1;i<=dayOfMonth;i++){
                    days.add(i);
                }

                scrollMonth.setAdapter(new CommonAdapter<Integer>(YearSignShowActivity.this,R.layout.item_year_day_show,days) {
                    @Override
                    public void onUpdate(BaseAdapterHelper helper, Integer itemday, int position) {
                        TextView tvShow = helper.getView(R.id.tv_show);
                        ImageView ivSign = helper.getView(R.id.iv_sign);
                        // -1 marks a padding cell, which shows no text.
                        if (itemday ==-1){
                            tvShow.setText("");
                        }else{
                            tvShow.setText(""+itemday);
                        }
                        // A reused cell drops the sticker of the day it showed before.
                        Glide.with(YearSignShowActivity.this).clear(ivSign);
                        for (SignInfo info : signInfos) {
                            // Keys are not zero padded, e.g. year 2024, month 3, day 7 matches
                            // "2024-3-7"; the loop has no break, so the last matching record's
                            // picture is the one shown.
                            if (info.getDay().equals(year_show+"-"+item+"-"+itemday)){
                                // getSignPic holds a number stored as text, which is parsed and
                                // passed to Glide as a drawable resource id.
                                Glide.with(YearSignShowActivity.this).load(Integer.valueOf(info.getSignPic())).into(ivSign);
                            }

                        }

                     }
                });
            }
        };
         binding.gvShow.setAdapter(monthAdapter);
         binding.gvShow.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // Months are counted from January 2020: March 2024 (position 2) gives (2024 - 2020) *
            // 12 + 2 = 50.
            intent.putExtra("position",(year_show - 2020)*12+position);
            setResult(2,intent);
            finish();
        });
    }
}
