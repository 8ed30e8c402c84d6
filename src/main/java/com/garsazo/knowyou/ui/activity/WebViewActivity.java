/*
 * Opens the URL passed as the "url" extra in a WebView with JavaScript turned on, under a toolbar
 * with an empty title whose back arrow closes the screen.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.base.BaseActivity;
import com.garsazo.knowyou.databinding.ActivityWebBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WebViewActivity extends BaseActivity {


    private ActivityWebBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_web);
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");
        binding.toolbar.backArrow.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText("");
        // JavaScript is enabled before loadUrl so the page's scripts can run from the first load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
    }
}
