/*
 * Shows the flight spotlight as up to two ViewPager pages, a flight page and a local-time page.
 * The view inflates its container and sets a private adapter once. setCarouselItem and
 * setPageCount store fields that the adapter reads, then call refresh, which rebuilds every page.
 * No page appears until a spotlight is set and pageCount is above zero, and the two calls may come
 * in either order.
 */
package com.quavalor.krisworld.thales.medialist.view.common.baseui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;

/**
 * The spotlight carousel: the flight (route, time to destination, arrival) and the local times at origin and
 * destination, one page each.
 */
public class CarouselView extends RelativeLayout {

    /**
     * Position 0 builds the flight page; every other position the adapter builds gets the
     * local-time page.
     */
    private static final int PAGE_FLIGHT = 0;

    private ViewPager viewPager;
    private ThalesSpotlight spotlight;
    /**
     * Starts at 0, so a spotlight alone shows nothing until setPageCount is called.
     */
    private int pageCount;

    public CarouselView(Context context) {
        super(context);
        initView(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate adds the layout under this view and returns this view,
        // so the lookup below searches the carousel itself.
        View view = LayoutInflater.from(context).inflate(R.layout.thales_carousel_container, this, true);
        viewPager = view.findViewById(R.id.thales_carousel_viewpager);
        viewPager.setAdapter(new SpotlightPagerAdapter());
    }

    public void setCarouselItem(ThalesSpotlight spotlight) {
        this.spotlight = spotlight;
        refresh();
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        refresh();
    }

    private void refresh() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class SpotlightPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null spotlight gives no pages, which also keeps instantiateItem from reading it;
            // otherwise the count is capped at two, so pageCount 5 gives 2 pages and pageCount 1
            // shows only the flight page.
            return spotlight == null ? 0 : Math.min(pageCount, 2);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so comparing identity is
            // enough to match a view with its key.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE tells ViewPager that no existing page is still valid, so
            // notifyDataSetChanged in refresh destroys every page and builds it again with the
            // current spotlight text.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View page;
            if (position == PAGE_FLIGHT) {
                page = inflater.inflate(R.layout.thales_carousel_spotlight, container, false);
                ((TextView) page.findViewById(R.id.thales_spotlight_departure)).setText(spotlight.getDepartureAirport());
                ((TextView) page.findViewById(R.id.thales_spotlight_arrival)).setText(spotlight.getArrivalAirport());
                ((TextView) page.findViewById(R.id.thales_spotlight_time_to_destination)).setText(spotlight.getTimeToDestination());
                ((TextView) page.findViewById(R.id.thales_spotlight_arrival_time)).setText(spotlight.getEstimatedArrivalTime());
            } else {
                page = inflater.inflate(R.layout.thales_carousel_spotlight_localtime, container, false);
                ((TextView) page.findViewById(R.id.thales_spotlight_origin_airport)).setText(spotlight.getDepartureAirport());
                ((TextView) page.findViewById(R.id.thales_spotlight_origin_time)).setText(spotlight.getTimeAtOrigin());
                ((TextView) page.findViewById(R.id.thales_spotlight_destination_airport)).setText(spotlight.getArrivalAirport());
                ((TextView) page.findViewById(R.id.thales_spotlight_destination_time)).setText(spotlight.getTimeAtDestination());
            }
            // ViewPager expects instantiateItem to attach the page to the container; destroyItem
            // removes this same view again.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
