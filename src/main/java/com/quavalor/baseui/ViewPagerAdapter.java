/*
 * Feeds a ViewPager from a list of views. addView inserts a view and refreshes the pager,
 * instantiateItem attaches the view at a position, and destroyItem detaches it. Each view also
 * serves as its own page key.
 */
package com.quavalor.baseui;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of plain views (no fragments). Each page is added at its position and titled by its
 * {@link PageContainer#getTitle()}.
 */
public class ViewPagerAdapter extends PagerAdapter {

    /**
     * A page of the pager; its title labels the page's tab.
     */
    public interface PageContainer {
        String getTitle();
    }

    private final List<View> views = new ArrayList<>();

    public void addView(View view, int position) {
        // A position past the end is clamped; for example, adding at 5 to two views appends at
        // index 2. A negative position throws.
        views.add(Math.min(position, views.size()), view);
        notifyDataSetChanged();
    }

    public View getViewPagerViewAtPos(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the key, so the match is by identity.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = views.indexOf(object);
        // After an insertion, each page reports its new index. An object no longer in the list
        // returns POSITION_NONE, so the pager drops it.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        View view = views.get(position);
        return view instanceof PageContainer ? ((PageContainer) view).getTitle() : null;
    }
}
