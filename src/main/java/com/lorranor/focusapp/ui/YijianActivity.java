/*
 * Shows a feedback form. The submit button shows a confirmation toast and closes the screen when
 * the text box is not empty, and otherwise asks for input with a toast.
 */
package com.lorranor.focusapp.ui;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorranor.focusapp.base.BaseActivity;
import com.lorranor.focusapp.databinding.ActivityYijianBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class YijianActivity extends BaseActivity {

    private ActivityYijianBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYijianBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        binding.btnCommite.setOnClickListener(v -> {
            // StringUtils.isEmpty does not trim, so input made only of spaces passes this check.
            if (!StringUtils.isEmpty(binding.etAdvice.getText().toString())){
                ToastUtils.showShort("您的建议已提交");
                finish();
            }else {
                ToastUtils.showShort("请填写您的建议");
            }
        });


    }
}
