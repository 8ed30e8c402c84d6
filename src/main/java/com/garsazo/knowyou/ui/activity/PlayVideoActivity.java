package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.databinding.ActivityPlayVideoBinding;

import cn.jzvd.Jzvd;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Plays the video named by the "videoUrl" extra full size; back closes the screen.
 */
@AndroidEntryPoint
public class PlayVideoActivity extends Hilt_PlayVideoActivity {

    private ActivityPlayVideoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        // The "videoUrl" key matches DynamicAdapter and DynamicDetailActivity.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        binding.backArrow.setOnClickListener(v -> finish());
        binding.mJC.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL);
        binding.mJC.startVideo();
    }

    @Override
    public void onBackPressed() {
        // A full-screen player leaves full screen first.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
