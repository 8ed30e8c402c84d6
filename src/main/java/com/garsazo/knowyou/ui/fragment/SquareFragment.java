/*
 * Hosts a two-page ViewPager, with dynamics at index 0 and tasks at index 1, under a tab header
 * whose look follows the selected page. onCreateView inflates the binding and calls lazyLoad,
 * which builds the pager through initView only when the inherited isVisible flag is also set.
 * initView stores the instance in the static squareFragment field so TaskFragment can call
 * scrollDynamic. It also registers this class as the page listener so onPageSelected restyles the
 * header. The publish button opens EditDynamicActivity for a result.
 */
package com.garsazo.knowyou.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.base.BaseFragment;
import com.garsazo.knowyou.databinding.FragmentSquareBinding;
import com.garsazo.knowyou.ui.activity.EditDynamicActivity;
import com.garsazo.knowyou.ui.adapter.HomeFragmentPageAdapter;
import com.garsazo.knowyou.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class SquareFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private List<Fragment> mFragments;
    /**
     * Set once the binding exists; lazyLoad checks it so initView never runs against a null
     * binding.
     */
    private boolean isPrepared;
    private FragmentSquareBinding binding;
    /**
     * Holds the last instance whose initView ran, and stays null until then; TaskFragment reads it
     * to jump to the dynamics page.
     */
    public static SquareFragment squareFragment;
    public static SquareFragment newInstance() {
        return new SquareFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_square, container, false);
        isPrepared = true;
        lazyLoad();
        return binding.getRoot();
    }
    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            initView();
        }
    }

    private void initView() {
        squareFragment = this;
        mFragments = new ArrayList<>(2);
        mFragments.add(DynamicFragment.newInstance());
        mFragments.add(TaskFragment.newInstance());
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(this);
        // With only two pages, a limit of 2 keeps both child fragments alive while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        // The header starts styled for page 0, matching the position 0 branch of onPageSelected.
        binding.dynamicImg.setVisibility(View.VISIBLE);
        binding.tvDynamic.setTextSize(SizeUtils.dp2px(context, 6));
        binding.taskImg.setVisibility(View.GONE);
        binding.tvTask.setTextSize(SizeUtils.dp2px(context, 4));
        binding.sendDynamic.setVisibility(View.VISIBLE);
        binding.dynamicLayout.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(0);
        });
        binding.taskLayout.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(1);
        });
        binding.sendDynamic.setOnClickListener(v -> {
            // Request code 1002 identifies this launch when its result comes back.
            jumpActivityForResult(EditDynamicActivity.class, 1002);
        });
    }

    /**
     * Switches to the dynamics page; binding is assigned in onCreateView, so that must have run
     * first.
     */
    public void scrollDynamic() {
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 enlarges the dynamics label (6 against 4) and shows its marker and the
        // publish button. Any other position, here only 1, does the reverse and hides the publish
        // button.
        if (position == 0) {
            binding.dynamicImg.setVisibility(View.VISIBLE);
            binding.tvDynamic.setTextSize(SizeUtils.dp2px(context, 6));
            binding.taskImg.setVisibility(View.GONE);
            binding.tvTask.setTextSize(SizeUtils.dp2px(context, 4));
            binding.sendDynamic.setVisibility(View.VISIBLE);
        } else {
            binding.dynamicImg.setVisibility(View.GONE);
            binding.tvDynamic.setTextSize(SizeUtils.dp2px(context, 4));
            binding.taskImg.setVisibility(View.VISIBLE);
            binding.tvTask.setTextSize(SizeUtils.dp2px(context, 6));
            binding.sendDynamic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
