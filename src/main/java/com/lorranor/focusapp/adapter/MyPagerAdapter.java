/*
 * Shows one month calendar per ViewPager page, across 240 pages counted from January 2020, and
 * places a sticker on each day that has a SignInfo record. Each page pads its day numbers with -1
 * blanks and binds them to a grid. The grid's cells look up records in list by a year-month-day
 * key. A cell is marked as today when its page and day equal todayPosition and today. Every grid
 * shares the same click listener.
 */
package com.lorranor.focusapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonAdapter;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.bean.SignInfo;
import com.lorranor.focusapp.utils.BaseUtils;
import com.lorranor.focusapp.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyPagerAdapter extends PagerAdapter {

    private Context context;

    private AdapterView.OnItemClickListener listener;

    private CommonAdapter<Integer> adapter;

    /**
     * Page 0 is this year and month, so the last page, 239, is December 2039.
     */
    private int startY = 2020;
    private int startM = 1;

    /**
     * These defaults match nothing: page positions start at 0, and cells hold -1 or day numbers
     * from 1. No cell is marked as today until both setters are called.
     */
    private int todayPosition = -1;
    private int today = -2;

    private List<SignInfo> list = new ArrayList<>();

    public List<SignInfo> getList() {
        return list;
    }

    /**
     * Only the reference is swapped. Cell binders read this field on each bind, so cells pick up
     * the new records the next time they are bound.
     */
    public void setList(List<SignInfo> list) {
        this.list = list;
        if (adapter != null){
            Log.e("TAG", "setList: "+list.size() );
        }
    }

    public MyPagerAdapter(Context context){
        this.context = context;
    }

    public MyPagerAdapter(Context context, AdapterView.OnItemClickListener listener){
        this.context = context;
        this.listener = listener;
    }

    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public int getTodayPosition() {
        return todayPosition;
    }

    public void setTodayPosition(int todayPosition) {
        this.todayPosition = todayPosition;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context,R.layout.item_calender,null);
        NoScrollGridView gvDate = view.findViewById(R.id.gv_date);

        // Example: position 13 gives year 2020 + 1 = 2021 and month 1 + 1 = 2, which is February
        // 2021.
        int year = startY + (position / 12);
        int month = startM + (position % 12);

        Calendar instance = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1. BaseUtils.getWeekDays converts the weekday
        // of the 1st, and its result sets how many -1 blanks precede day 1.
        instance.set(year, month - 1, 1);
        int firstDay = instance.get(Calendar.DAY_OF_WEEK);
        int firstDayMon = BaseUtils.getWeekDays(firstDay);
        int actualDays = instance.getActualMaximum(Calendar.DAY_OF_MONTH);

        List<Integer> cal = new ArrayList<>();
        for (int i = 0; i < firstDayMon; i++) {
            cal.add(-1);
        }
        for (int k = 1; k <= actualDays; k++) {
            cal.add(k);
        }

        adapter = new CommonAdapter<Integer>(context, R.layout.item_day_stytle, cal) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, Integer item, int i) {
                ImageView iv_sign = helper.getView(R.id.iv_sign);
                TextView tv_show = helper.getView(R.id.tv_show);
                RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
                if (item == -1){
                    rl_bg.setVisibility(View.INVISIBLE);
                }else {
                    rl_bg.setVisibility(View.VISIBLE);
                    tv_show.setText(item+"");
                    tv_show.setTextColor(Color.parseColor("#f186a4"));
                }

                // A reused cell drops the sticker of the day it showed before.
                Glide.with(context).clear(iv_sign);
                if (list != null){
                    for (SignInfo signInfo : list){
                        // Keys are built without zero padding, e.g. "2021-2-5", so SignInfo.getDay
                        // must use the same form to match. When several records match, each load
                        // targets the same view and the last one wins.
                        if (signInfo.getDay().equals(year+"-"+month+"-"+item)){
                            Glide.with(context).load(Integer.valueOf(signInfo.getSignPic())).into(iv_sign);
                        }
                    }
                }

                if (position == todayPosition){
                    if (item == today){
                        tv_show.setText("今");
                        tv_show.setTextColor(Color.parseColor("#FF3A71"));
                    }
                }
            }
        };
        gvDate.setAdapter(adapter);
        gvDate.setOnItemClickListener(listener);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return 240;
    }
}
