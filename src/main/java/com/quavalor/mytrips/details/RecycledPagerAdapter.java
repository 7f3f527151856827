package com.quavalor.mytrips.details;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A PagerAdapter that supports view recycling.
 *
 * @param <VH> Specifies the type of the {@link ViewHolder} to use with this adapter
 */
public abstract class RecycledPagerAdapter<VH extends RecycledPagerAdapter.ViewHolder> extends PagerAdapter {
    /**
     * FIFO pool of holders whose pages were removed. It is unbounded and grows to the largest
     * number of pages destroyed without being reused.
     */
    private final Queue<VH> destroyedItems;

    /**
     * Creates a new PagerAdapter.
     */
    public RecycledPagerAdapter() {
        destroyedItems = new LinkedList<>();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // A pooled holder is attached before it is rebound, and a new one is bound before it is
        // attached. In both cases the holder itself becomes the page key.
        VH viewHolder = destroyedItems.poll();
        if (viewHolder != null) {
            // recycle pooled view
            container.addView(viewHolder.itemView);
            onBindViewHolder(viewHolder, position);
        } else {
            // create a new one
            viewHolder = onCreateViewHolder(container);
            onBindViewHolder(viewHolder, position);
            container.addView(viewHolder.itemView);
        }
        return viewHolder;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        VH viewHolder = (VH) object;
        container.removeView(viewHolder.itemView);
        // The holder is kept for reuse, and its view still shows old data until it is rebound.
        destroyedItems.add(viewHolder);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages are matched by the holder's itemView, so each holder needs its own distinct view.
        return ((VH) object).itemView == view;
    }

    /**
     * Called when the a new {@link ViewHolder} is needed. Similar to {@link RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)}.
     *
     * @param container The ViewPager instance that will contain the page view.
     * @return A new ViewHolder that holds the page view instance.
     */
    public abstract VH onCreateViewHolder(ViewGroup container);

    /**
     * Called to display the data at the specified position. Similar to {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)}.
     *
     * @param holder   The ViewHolder which should be updated to represent the data at the
     *                 requested position.
     * @param position Position of the item whose data we want within the adapter's data set.
     */
    public abstract void onBindViewHolder(VH holder, int position);

    /**
     * The class to hold the page view instance.
     */
    public static abstract class ViewHolder {
        final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
