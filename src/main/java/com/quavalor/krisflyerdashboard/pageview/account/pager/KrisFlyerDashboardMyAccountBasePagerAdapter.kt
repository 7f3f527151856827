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
abstract class KrisFlyerDashboardMyAccountBasePagerAdapter<VH : KrisFlyerDashboardMyAccountBasePagerAdapter.ViewHolder> : PagerAdapter() {

    /**
     * Holders removed in destroyItem wait here and are reused oldest first by instantiateItem.
     */
    private val destroyedItems = LinkedList<VH>()

    abstract class ViewHolder(internal val itemView: View)

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(viewHolder: VH?, position: Int)


    /**
     * A recycled view is attached before rebinding, and a new one is bound before attaching; the
     * holder is the page key.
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
        // The unchecked cast holds because only instantiateItem produces these objects.
        destroyedItems.add(obj as VH)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages match by view identity, not equality.
        return (obj as ViewHolder).itemView === view
    }
}
