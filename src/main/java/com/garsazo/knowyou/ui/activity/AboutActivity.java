/*
 * Shows the app version and opens the two agreement pages in WebViewActivity; the two links differ
 * only in the type parameter of the page address.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.BuildConfig;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.databinding.ActivityAboutBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 关于我们: the app version and the two agreement pages.
 */
@AndroidEntryPoint
public class AboutActivity extends Hilt_AboutActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.toolbar.tvTitle.setText("关于我们");
        binding.toolbar.backArrow.setOnClickListener(v -> finish());
        // The version comes from the build, prefixed with V.
        binding.version.setText("V" + BuildConfig.VERSION_NAME);
        binding.tv1.setText("《用户协议》");
        binding.tv2.setText("《隐私政策》");
        binding.tv1.setOnClickListener(v -> {
            // The address goes under the key url in a new Bundle on each tap; type=U selects the
            // user agreement page.
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://agreement.example/#/pages/agreement/agreement?type=U");
            jumpActivityWithData(WebViewActivity.class, bundle);
        });
        binding.tv2.setOnClickListener(v -> {
            // Same page with type=P, for the privacy policy.
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://agreement.example/#/pages/agreement/agreement?type=P");
            jumpActivityWithData(WebViewActivity.class, bundle);
        });
    }
}
