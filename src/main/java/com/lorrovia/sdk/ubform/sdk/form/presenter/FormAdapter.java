/*
 * Feeds a view pager from an ordered list of page views. Pages are appended through addPage. The
 * pager asks for the count, attaches a page when it instantiates that position, and detaches it
 * when it destroys it. Each PageView serves both as the key for its page and as the view the pager
 * shows.
 */
package com.lorrovia.sdk.ubform.sdk.form.presenter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovia.sdk.ubform.sdk.page.view.PageView;

import java.util.ArrayList;

/**
 * {@link PagerAdapter} used to show survey in ViewPager.
 */
public class FormAdapter extends PagerAdapter {

    private final ArrayList<PageView> mPages = new ArrayList<>();

    FormAdapter() {}

    @Override
    @NonNull
    public PageView instantiateItem(@NonNull ViewGroup container, int position) {
        // The position must lie in 0 to size minus one, otherwise the list lookup throws.
        PageView pageView = mPages.get(position);
        container.addView(pageView);
        return pageView;
    }

    void addPage(@NonNull PageView pageView) {
        mPages.add(pageView);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is only detached from the container, not dropped from mPages, so the same page
        // can be attached again later.
        container.removeView((PageView) object);
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
