/*
 * Pager adapter that serves fragments from a list given at construction; while that list is null
 * it reports zero pages and a null fragment.
 */
package com.garsazo.knowyou.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomeFragmentPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList = null;

    public HomeFragmentPageAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Position is not range-checked here, because the pager only asks for indexes below
        // getCount.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }
}
