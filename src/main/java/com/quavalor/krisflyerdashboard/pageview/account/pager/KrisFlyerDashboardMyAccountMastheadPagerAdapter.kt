package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import java.util.LinkedList

/**
 * Reusable PagerAdapters for MyAccount PagerView.
 * - Reuses inflated view when user scroll past the page.
 * - Expose onCreateViewHolder() that creates view to let you cache views in it's view holder.
 * - Expose onBindViewHolder() that lets you bind innards of the view.
 */
abstract class KrisFlyerDashboardMyAccountMastheadPagerAdapter<VH : KrisFlyerDashboardMyAccountMastheadPagerAdapter.ViewHolder> : PagerAdapter() {

    /**
     * Holders detached in destroyItem are kept here and handed out again, oldest first, by
     * instantiateItem.
     */
    private val destroyedItems = LinkedList<VH>()

    abstract class ViewHolder(internal val itemView: View)

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(viewHolder: VH?, position: Int)

    /**
     * A page belongs to a holder only when it is that holder's exact view instance.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as ViewHolder).itemView === view
    }

    /**
     * A recycled view is attached and then rebound; a new one is bound before attaching. The
     * holder is returned as the page key.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder: VH
        val recycledHolder = destroyedItems.poll()
        if (recycledHolder != null) {
            holder = recycledHolder
            container.addView(holder.itemView)
            onBindViewHolder(holder, position)
        } else {
            holder = onCreateViewHolder(container)
            onBindViewHolder(holder, position)
            container.addView(holder.itemView)
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as ViewHolder).itemView)
        // The unchecked cast holds because only instantiateItem creates these holders.
        destroyedItems.add(obj as VH)
    }
}
