/*
 * Pages through full fare condition groups, one page per FullFareConditionPageViewModel. Each page
 * is a RecyclerView listing that group's item view models, and its tab title is the group's
 * airport info. Pages are inflated when the ViewPager asks for them and removed when it discards
 * them.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionItemViewModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionPageViewModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionsListAdapter;

import java.util.List;

class FullFareConditionsPagerAdapter extends PagerAdapter {
    /**
     * Stored as given. The page and tab counts follow this list's size at the time the ViewPager
     * queries it.
     */
    private final List<FullFareConditionPageViewModel> fareConditions;

    public FullFareConditionsPagerAdapter(List<FullFareConditionPageViewModel> fareConditions) {
        this.fareConditions = fareConditions;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        Context context = container.getContext();

        // attachToRoot is false because the page is added to the container explicitly below. The
        // layout's root must itself be a RecyclerView, or the cast on the next line throws
        // ClassCastException.
        final View root = LayoutInflater.from(context).inflate(R.layout.view_full_fare_conditions_page, container, false);
        RecyclerView conditions = (RecyclerView) root;
        List<FullFareConditionItemViewModel> itemViewModels = fareConditions.get(position).getItemViewModels();
        final FullFareConditionsListAdapter adapter = new FullFareConditionsListAdapter(itemViewModels);
        conditions.setAdapter(adapter);
        // A vertical LinearLayoutManager is set on each page, so items stack one per row.
        conditions.setLayoutManager(new LinearLayoutManager(context));

        container.addView(root);
        // The page view itself is the key object returned to the ViewPager. isViewFromObject
        // compares against it by identity, and destroyItem casts it back to a View to remove it.
        return root;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // TabLayout.setupWithViewPager reads these titles for its tab labels, so each tab shows
        // its page's airport info.
        return fareConditions.get(position).getOdAirportInfo();
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages and therefore no tabs.
        return fareConditions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        return view == object;
    }
}
