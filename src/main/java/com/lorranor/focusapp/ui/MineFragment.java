/*
 * Builds the profile tab. It shows the app version and wires four rows: one to the feedback
 * screen, one to this app's system settings page, and two to WebviewActivity pages for the privacy
 * policy and user agreement.
 */
package com.lorranor.focusapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AppUtils;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.base.BaseFragment;
import com.lorranor.focusapp.databinding.FragmentMineBinding;
import com.lorranor.focusapp.utils.BaseUtils;

public class MineFragment extends BaseFragment {

    FragmentMineBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        // The version name comes from BaseUtils.getAppVersionName and is shown with "ver" in
        // front.
        binding.tvVersion.setText("ver"+ BaseUtils.getAppVersionName(getActivity()));

        binding.rlFankui.setOnClickListener(v -> {
            BaseUtils.toActivity(getActivity(),YijianActivity.class);
        });
        binding.rlToSetting.setOnClickListener(v -> {
            // Opens the Android app-details settings page for this app.
            AppUtils.launchAppDetailsSettings();
        });
        binding.rlYinsi.setOnClickListener(v -> {
            // The page opens only when BaseUtils.fastClick() returns true; otherwise the tap is
            // ignored.
            if (BaseUtils.fastClick()){
                // WebviewActivity reads the "url" and "title" extras, and the URL is taken from
                // MyApplication's static field at click time.
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("url", MyApplication.yinsiWeb);
                intent.putExtra("title", "隐私政策");
                Log.e("TAG", "onCreateView: "+MyApplication.yinsiWeb);
                startActivity(intent);
            }
        });
        binding.rlYonghu.setOnClickListener(v -> {
            if (BaseUtils.fastClick()){
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("url", MyApplication.userWeb);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }
}
