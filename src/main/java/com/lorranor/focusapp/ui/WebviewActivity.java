/*
 * Screen whose title and page both come from the starting Intent; the back icon just finishes it.
 */
package com.lorranor.focusapp.ui;

import android.os.Bundle;

import com.lorranor.focusapp.base.BaseActivity;
import com.lorranor.focusapp.databinding.ActivityWebviewBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class WebviewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Light mode gives dark status-bar icons on a light bar.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.ivBack.setOnClickListener(v -> finish());
        // A missing title extra is null and shows as empty text.
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
