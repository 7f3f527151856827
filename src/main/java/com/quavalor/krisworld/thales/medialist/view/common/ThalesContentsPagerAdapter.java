/*
 * Feeds a ViewPager with fragments and tab titles kept in two parallel lists, so position n gives
 * the n-th fragment and the n-th title, in the order addFragment was called.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The tabs of the Thales home: one fragment and title each, in the order added.
 */
public class ThalesContentsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Inject
    public ThalesContentsPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Both lists grow together here, which keeps their indexes aligned; a tab added after the
     * pager has already shown this adapter appears only after notifyDataSetChanged.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the last added tab throws IndexOutOfBoundsException from the list.
        return titles.get(position);
    }
}
