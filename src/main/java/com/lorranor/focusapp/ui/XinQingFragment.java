/*
 * Builds the mood calendar as a pager of month pages indexed from the first month of 2020, fed
 * with every stored sign-in, with a heading that follows the shown page. Tapping sign opens a
 * bottom sticker sheet whose tabs and pages stay in step. Picking a sticker saves or replaces
 * today's SignInfo, reloads the list into the adapter and refreshes the attached month grids. The
 * year screen can send back a page for the pager to move to.
 */
package com.lorranor.focusapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.adapter.IconsPagerAdapter;
import com.lorranor.focusapp.adapter.MyPagerAdapter;
import com.lorranor.focusapp.base.BaseFragment;
import com.lorranor.focusapp.bean.SignInfo;
import com.lorranor.focusapp.bean.SignPic;
import com.lorranor.focusapp.databinding.ActivityXinQingBinding;
import com.lorranor.focusapp.databinding.DialogSignBinding;

import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

/**
 * Mood tab: a month calendar from January 2020 to December 2039 with each signed day's sticker,
 * signing today with a sticker, and the year view.
 */
public class XinQingFragment extends BaseFragment {

    private static final int REQUEST_YEAR = 1;
    private ActivityXinQingBinding binding;
    private MyPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityXinQingBinding.inflate(inflater, container, false);
        Calendar today = Calendar.getInstance();
        // Page 0 is January 2020, so this month's page counts the months since then.
        int todayPosition = (today.get(Calendar.YEAR) - 2020) * 12 + today.get(Calendar.MONTH);
        adapter = new MyPagerAdapter(getActivity());
        // Receives the page computed above: one year past 2020 with Calendar.MONTH 2 gives 12 + 2
        // = page 14; MONTH is 0-based, so no -1 is needed.
        adapter.setTodayPosition(todayPosition);
        adapter.setToday(today.get(Calendar.DAY_OF_MONTH));
        // Loaded once here; within this fragment only signToday reloads it.
        adapter.setList(LitePal.findAll(SignInfo.class));
        binding.vpMonth.setAdapter(adapter);
        binding.vpMonth.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(position);
            }
        });
        // Jumps without animation; if the pager is already on this page it reports no change, so
        // the next line sets the heading directly.
        binding.vpMonth.setCurrentItem(todayPosition, false);
        showMonth(todayPosition);

        binding.btSign.setOnClickListener(v -> showSignDialog());
        binding.ivRili.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), YearSignShowActivity.class), REQUEST_YEAR));
        return binding.getRoot();
    }

    private void showMonth(int position) {
        // Inverse of the page index: page 14 gives year offset 14 / 12 = 1 and month 14 % 12 + 1 =
        // 3.
        binding.tvDay.setText((2020 + position / 12) + "年" + (position % 12 + 1) + "月");
    }

    /**
     * Sticker sheet: the three tabs select the pages of the three sets, and a sticker signs today.
     */
    private void showSignDialog() {
        CustomDialog customDialog = CustomDialog.build((AppCompatActivity) getActivity(), R.layout.dialog_sign, (dialog, v) -> {
            DialogSignBinding signBinding = DialogSignBinding.bind(v);
            TextView[] tabs = {signBinding.tvDefault, signBinding.tvCat, signBinding.tvKid};
            // Only the chosen sticker is used: it signs today, then the sheet closes.
            signBinding.vpBq.setAdapter(new IconsPagerAdapter(getActivity(), (signPic, childPosition, parentPosition, iconAdapter) -> {
                signToday(signPic);
                dialog.doDismiss();
            }));
            signBinding.vpBq.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectTab(tabs, position);
                }
            });
            for (int i = 0; i < tabs.length; i++) {
                // A per-iteration copy, since the lambda cannot capture the changing loop
                // variable.
                int page = i;
                tabs[i].setOnClickListener(tab -> signBinding.vpBq.setCurrentItem(page));
            }
            // The pager starts on page 0, so the first tab is marked to match.
            selectTab(tabs, 0);
        });
        customDialog.setCustomLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        customDialog.setAlign(BaseDialog.ALIGN.BOTTOM);
        customDialog.show();
    }

    private static void selectTab(TextView[] tabs, int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab ends up selected for a valid position; a position outside the array
            // clears them all.
            tabs[i].setSelected(i == position);
        }
    }

    /**
     * One SignInfo a day: signing again replaces that day's sticker.
     */
    private void signToday(SignPic signPic) {
        Calendar today = Calendar.getInstance();
        // Calendar's month is 0-based, hence + 1; there is no zero padding, so month 3 and day 7
        // end the string as -3-7.
        String day = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH);
        List<SignInfo> signed = LitePal.where("day = ?", day).find(SignInfo.class);
        // Reusing the found row makes save update it instead of adding a second sign-in for the
        // same day.
        SignInfo signInfo = signed.isEmpty() ? new SignInfo() : signed.get(0);
        signInfo.setDay(day);
        // Stored as the decimal string of the sticker's getShowPic value.
        signInfo.setSignPic(String.valueOf(signPic.getShowPic()));
        signInfo.save();
        adapter.setList(LitePal.findAll(SignInfo.class));
        // The month pages read the list when their cells are bound again.
        for (int i = 0; i < binding.vpMonth.getChildCount(); i++) {
            // Every attached page must hold a GridView gv_date whose adapter is a BaseAdapter, or
            // this lookup and cast fail.
            GridView gvDate = binding.vpMonth.getChildAt(i).findViewById(R.id.gv_date);
            ((BaseAdapter) gvDate.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the year request with result code 2 and data moves the pager; without a position
        // extra it goes to page 0.
        if (requestCode == REQUEST_YEAR && resultCode == 2 && data != null) {
            binding.vpMonth.setCurrentItem(data.getIntExtra("position", 0));
        }
    }
}
