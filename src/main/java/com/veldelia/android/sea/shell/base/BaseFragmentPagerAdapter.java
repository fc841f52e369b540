/*
 * Pages a ViewPager through a fixed list of fragments: page n is list element n, and the page
 * count is the list size.
 */
package com.veldelia.android.sea.shell.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page for each fragment of the list, in its order.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        // The caller's list is kept as given, not copied.
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions 0 to getCount() - 1.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
