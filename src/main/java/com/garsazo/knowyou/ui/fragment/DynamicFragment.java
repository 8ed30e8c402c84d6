/*
 * Hosts three DynamicFollowFragment feeds in a ViewPager, in the order LATEST, HOTTEST, ATTENTION.
 * Tab header clicks select a page, and onPageSelected shows the indicator under the matching
 * header. Text typed in the search box goes out on the event bus as a DynamicSearchEvent, and each
 * feed tab subscribed to the bus reloads with it. A "newDynamic" string event switches to the
 * LATEST page, and that page reloads itself on the same event.
 */
package com.garsazo.knowyou.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.base.BaseFragment;
import com.garsazo.knowyou.databinding.FragmentDynamicBinding;
import com.garsazo.knowyou.model.DynamicSearchEvent;
import com.garsazo.knowyou.ui.adapter.HomeFragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private FragmentDynamicBinding binding;
    private boolean isPrepared;

    public static DynamicFragment newInstance() {
        return new DynamicFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic, container, false);
        isPrepared = true;
        lazyLoad();
        return binding.getRoot();
    }

    /**
     * Builds the tabs only after inflation and while isVisible is set; calling it again replaces
     * the pager adapter and its fragments.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        initView();
    }

    private List<Fragment> mFragments;

    private void initView() {
        // The page indexes used by the tab clicks and by onPageSelected follow this list order: 0
        // LATEST, 1 HOTTEST, 2 ATTENTION.
        mFragments = new ArrayList<>(3);
        mFragments.add(DynamicFollowFragment.newInstance("LATEST"));
        mFragments.add(DynamicFollowFragment.newInstance("HOTTEST"));
        mFragments.add(DynamicFollowFragment.newInstance("ATTENTION"));

        // The child fragment manager ties the pages to this fragment's lifecycle.
        HomeFragmentPageAdapter mAdapter = new HomeFragmentPageAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        // A limit of 3 covers every page of the three, so switching tabs keeps each feed and its
        // scroll state alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setCurrentItem(0);

        binding.followTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(2));
        binding.newTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.hotTab.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke, so each character typed reloads the subscribed feeds
                // from page 1; clearing the box posts an empty keyword, which removes the filter.
                EventBus.getDefault().post(new DynamicSearchEvent(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The else branch covers position 2, the ATTENTION tab; exactly one of the three indicators is
     * visible afterwards.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            binding.followIndicator.setVisibility(View.GONE);
            binding.newIndicator.setVisibility(View.VISIBLE);
            binding.hotIndicator.setVisibility(View.GONE);
        } else if (position == 1) {
            binding.followIndicator.setVisibility(View.GONE);
            binding.newIndicator.setVisibility(View.GONE);
            binding.hotIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.followIndicator.setVisibility(View.VISIBLE);
            binding.newIndicator.setVisibility(View.GONE);
            binding.hotIndicator.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("newDynamic")) {
            binding.viewPager.setCurrentItem(0);
        }
    }

}
