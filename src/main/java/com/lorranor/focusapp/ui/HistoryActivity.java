/*
 * Lists every saved FocusHistory row. onCreate loads all rows with LitePal, shows the empty-state
 * text when there are none, and binds each row's name, duration and icon into the recycler. The
 * list is read only once, so sessions saved while this activity is open appear only after it is
 * recreated.
 */
package com.lorranor.focusapp.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.bean.FocusHistory;
import com.lorranor.focusapp.databinding.ActivityHistoryBinding;
import com.lorranor.focusapp.utils.BaseUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import org.litepal.LitePal;

public class HistoryActivity extends AppCompatActivity {
    ActivityHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BaseUtils.setTitleBarColor(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.ivBack.setOnClickListener(v -> finish());
        // No ordering is requested, so rows come back in the database's default order, which is
        // not necessarily newest first.
        List<FocusHistory> histories = LitePal.findAll(FocusHistory.class);
        // An empty list shows the empty-state text; the recycler still gets an adapter with zero
        // items.
        if (histories.size() == 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
        }
        CommonRecyclerAdapter entityAdapter = new CommonRecyclerAdapter<FocusHistory>(this, R.layout.item_history, histories) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, FocusHistory item, int position) {
                helper.setText(R.id.tv_name, item.getName());
                // The stored duration is shown with a "分钟" suffix, for example 30 becomes "30分钟".
                helper.setText(R.id.tv_duration, item.getDuration() + "分钟");
                helper.setImageResource(R.id.iv_img, item.getPicRes());
            }
        };
        binding.rcyList.setAdapter(entityAdapter);
    }

}
