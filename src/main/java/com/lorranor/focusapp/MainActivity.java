/*
 * Hosts the app's four main screens as fragments stacked in one container and switches between
 * them by hiding and showing, not replacing, while the selected bottom tab is drawn taller than
 * the rest. onCreate builds or recovers the fragments, then wires each tab's click to
 * setViewHeight and showFragment. A tab switch is refused while the shared application object
 * reports that counting is under way. mCurrentFragment must always match the fragment the last
 * transaction showed, because showFragment hides it. Back needs two presses within two seconds to
 * finish the activity.
 */
package com.lorranor.focusapp;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.bean.PersonSetting;
import com.lorranor.focusapp.databinding.ActivityMainBinding;
import com.lorranor.focusapp.ui.FocusFragment;
import com.lorranor.focusapp.ui.MineFragment;
import com.lorranor.focusapp.ui.RichengFragment;
import com.lorranor.focusapp.ui.XinQingFragment;
import com.lorranor.focusapp.utils.BaseUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import org.litepal.LitePal;

/**
 * 主activity
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The fragment now visible; showFragment hides it and compares against it by identity to skip
     * needless transactions.
     */
    private Fragment mCurrentFragment;
    private FocusFragment focusFragment;
    private RichengFragment richengFragment;
    private XinQingFragment xinQingFragment;
    private MineFragment mineFragment;
    private MyApplication myApplication;
    /**
     * Time in ms of the last back press that showed the toast; it starts at 0, so the first press
     * always shows the toast, since the current time minus 0 is far above 2000.
     */
    private long mExitTime;

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            binding  = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
         // Kept for the shared counting flag, which every tab click reads and the exiting back
         // press clears.
         myApplication = (MyApplication) getApplication();

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Runs before the fragments are set up; any permission request it starts reports back
        // later through its callbacks.
        checkPermission();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState == null) {
            focusFragment = new FocusFragment();
            richengFragment = new RichengFragment();
            xinQingFragment = new XinQingFragment();
            mineFragment = new MineFragment();

            // All four share one container id; the tags given here are what the recreation branch
            // looks fragments up by.
            transaction.add(R.id.frame_blank, focusFragment, "focus")
                    .add(R.id.frame_blank, richengFragment, "richeng")
                    .add(R.id.frame_blank, xinQingFragment, "xinqing")
                    .add(R.id.frame_blank, mineFragment, "mine");
        } else {
            // A recreated activity gets the four fragments back from its saved state, under their
            // tags; they are taken again instead of adding a second set.
            focusFragment = (FocusFragment) getSupportFragmentManager().findFragmentByTag("focus");
            richengFragment = (RichengFragment) getSupportFragmentManager().findFragmentByTag("richeng");
            xinQingFragment = (XinQingFragment) getSupportFragmentManager().findFragmentByTag("xinqing");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        }
        // Runs after both branches, so only the focus fragment is visible after every create, even
        // if another tab was showing before recreation, and mCurrentFragment is set to match it.
        transaction.show(focusFragment)
                .hide(richengFragment)
                .hide(xinQingFragment)
                .hide(mineFragment)
                .commit();
        mCurrentFragment = focusFragment;

        //默认选中的是“ 专注 ”
        binding.tvFocus.setSelected(true);

        binding.tvFocus.setOnClickListener(v -> {
            // While counting, the click only shows a toast, leaving both the tab heights and the
            // shown fragment unchanged.
            if (myApplication.isCountTime()) {
                ToastUtils.showShort("正在专注中，放弃后再进行切换~");
                return;
            }
            // The chosen tab gets 45dp and the other three 35dp.
            setViewHeight(binding.tvFocus, 45);
            setViewHeight(binding.tvXinqing, 35);
            setViewHeight(binding.tvRicheng, 35);
            setViewHeight(binding.tvMine, 35);
            showFragment(focusFragment);
        });

        binding.tvXinqing.setOnClickListener(v -> {
            if (myApplication.isCountTime()) {
                ToastUtils.showShort("正在专注中，放弃后再进行切换~");
                return;
            }
            setViewHeight(binding.tvFocus, 35);
            setViewHeight(binding.tvXinqing, 45);
            setViewHeight(binding.tvRicheng, 35);
            setViewHeight(binding.tvMine, 35);
            showFragment(xinQingFragment);
        });

        binding.tvRicheng.setOnClickListener(v -> {
            if (myApplication.isCountTime()) {
                ToastUtils.showShort("正在专注中，放弃后再进行切换~");
                return;
            }
            setViewHeight(binding.tvFocus, 35);
            setViewHeight(binding.tvXinqing, 35);
            setViewHeight(binding.tvRicheng, 45);
            setViewHeight(binding.tvMine, 35);
            showFragment(richengFragment);
        });

        binding.tvMine.setOnClickListener(v -> {

            if (myApplication.isCountTime()) {
                ToastUtils.showShort("正在专注中，放弃后再进行切换~");
                return;
            }
            setViewHeight(binding.tvFocus, 35);
            setViewHeight(binding.tvXinqing, 35);
            setViewHeight(binding.tvRicheng, 35);
            setViewHeight(binding.tvMine, 45);
            showFragment(mineFragment);
        });
        Log.e("TAG", "sHA1: " + BaseUtils.sHA1(this));
    }

    /**
     * 检测权限
     */
    private void checkPermission() {
        // Reads the PersonSetting row with id 1, whose onDeniedTime holds the state: -1 means
        // granted and nothing is asked, -2 means never asked, and any other value is the time in
        // ms of the last denial.
        PersonSetting p = LitePal.find(PersonSetting.class, 1);
        if (p.getOnDeniedTime() == -1) {
        } else if (p.getOnDeniedTime() == -2) {
            XXPermissions.with(this)
                    .permission("android.permission.READ_PHONE_STATE", "android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A grant stores -1 so later launches skip the request entirely.
                            p.setOnDeniedTime(-1);
                            p.save();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A denial stores the current time, which restarts the three-day wait
                            // checked below.
                            p.setOnDeniedTime(System.currentTimeMillis());
                            p.save();
                        }
                    });
        } else if (System.currentTimeMillis() - p.getOnDeniedTime() > 3 * 24 * 60 * 60 * 1000) {
            XXPermissions.with(this)
                    .permission("android.permission.READ_PHONE_STATE", "android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            p.setOnDeniedTime(-1);
                            p.save();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            p.setOnDeniedTime(System.currentTimeMillis());
                            p.save();
                        }
                    });
        }
    }

    /**
     * 设置控件高度（dp）
     */
    public static void setViewHeight(View view, int nHeight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The target is turned from dp to px first (at density 3, 45dp is 135px); if the tab
        // already has that height, setLayoutParams and the relayout it brings are skipped.
        if (layoutParams.height == ConvertUtils.dp2px(nHeight)) {
            return;
        }
        layoutParams.height = ConvertUtils.dp2px(nHeight);
        view.setLayoutParams(layoutParams);
    }

    /**
     * fragment切换
     */
    private void showFragment(Fragment fragment) {
        // Tapping the tab that is already shown returns without starting a transaction.
        if (mCurrentFragment == fragment) {
            return;
        }

        getSupportFragmentManager()
                .beginTransaction()
                .hide(mCurrentFragment)
                .show(fragment)
                .commit();
        mCurrentFragment = fragment;
    }

    /**
     * 监听返回键，两次返回退出程序，并重置计时状态
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Example: a first press at time t shows the toast; a second press at t + 1500
            // finishes the activity, while one at t + 2500 shows the toast again and resets
            // mExitTime.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                // Only the press that exits clears the counting flag; a single press leaves a
                // running focus session guarded.
                myApplication.setCountTime(false);
            }
            // Back is consumed in both cases, so the default back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
