package com.garsazo.knowyou.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.databinding.ActivityHomeBinding;
import com.garsazo.knowyou.ui.adapter.HomeFragmentPageAdapter;
import com.garsazo.knowyou.ui.fragment.HomeFragment;
import com.garsazo.knowyou.ui.fragment.MessageFragment;
import com.garsazo.knowyou.ui.fragment.MineFragment;
import com.garsazo.knowyou.ui.fragment.SquareFragment;
import com.garsazo.knowyou.viewmodels.HomeViewModel;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Home screen: four bottom tabs (home, square, message, mine) over a pager. The optional extras
 * "showDialog" and "plantName" go to HomeFragment for the first-login gift dialog.
 */
@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity {

    private ActivityHomeBinding binding;
    private MineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));
        boolean showDialog = getIntent().getBooleanExtra("showDialog", false);
        String plantName = getIntent().getStringExtra("plantName");
        mineFragment = MineFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>(4);
        fragments.add(HomeFragment.newInstance(showDialog, plantName));
        fragments.add(SquareFragment.newInstance());
        fragments.add(MessageFragment.newInstance());
        fragments.add(mineFragment);
        // The pager adapter tells each page when it becomes visible, which starts its lazyLoad.
        binding.viewPager.setAdapter(new HomeFragmentPageAdapter(getSupportFragmentManager(), fragments));
        // The pages build their content once (lazyLoad), so the pager keeps all four.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        binding.homeTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(0, false));
        binding.squareTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(1, false));
        binding.messageTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(2, false));
        binding.mineTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(3, false));
        selectTab(0);
    }

    /**
     * The selected state also reaches each tab's text, whose colour follows it.
     */
    private void selectTab(int position) {
        binding.homeTab.setSelected(position == 0);
        binding.squareTab.setSelected(position == 1);
        binding.messageTab.setSelected(position == 2);
        binding.mineTab.setSelected(position == 3);
        binding.homeTabIcon.setImageResource(position == 0 ? R.mipmap.home_select : R.mipmap.home_unselect);
        binding.squareTabIcon.setImageResource(position == 1 ? R.mipmap.square_select : R.mipmap.square_unselect);
        binding.messageTabIcon.setImageResource(position == 2 ? R.mipmap.message_select : R.mipmap.message_unselect);
        binding.mineTabIcon.setImageResource(position == 3 ? R.mipmap.mine_select : R.mipmap.mine_unselect);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results asked for by a fragment come back to it through super.
        super.onActivityResult(requestCode, resultCode, data);
        // MineFragment opens the avatar picker on this activity, so its result arrives here.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
