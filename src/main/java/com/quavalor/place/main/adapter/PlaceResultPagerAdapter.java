/*
 * Pager adapter that keeps its fragments and tab titles in two parallel lists filled through
 * addFragment. Position i in the pager maps to the i-th added fragment and its title.
 */
package com.quavalor.place.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages of the place result panel, in the order they are added, each with its tab title.
 */
public class PlaceResultPagerAdapter extends FragmentPagerAdapter {

    /**
     * fragments and titles always grow together, so an index that is valid for one is valid for
     * the other.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Inject
    public PlaceResultPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        // Tells the pager that the count changed, so a page added after the adapter is attached
        // still appears.
        notifyDataSetChanged();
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
        return titles.get(position);
    }
}
