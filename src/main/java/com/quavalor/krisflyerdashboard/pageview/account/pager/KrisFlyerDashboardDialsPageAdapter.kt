/*
 * Supplies masthead pages from a list of DynamicStatementModel, inflating each page's layout and
 * binding the model at its position through the recycling base adapter. setViewModels replaces the
 * list and triggers a data change, and getCount follows that list. The first time a page becomes
 * primary, the pager is asked to size itself to that page.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.model.DynamicStatementModel
import javax.inject.Inject

class KrisFlyerDashboardDialsPageAdapter @Inject constructor(
        context: Context
) : KrisFlyerDashboardMyAccountMastheadPagerAdapter<KrisFlyerDashboardMyAccountMastheadPagerAdapter.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    /**
     * Cleared after the first setPrimaryItem, so the pager measures a page only once per adapter
     * instance.
     */
    private var atFirstLaunch = true
    private var viewModels = emptyList<DynamicStatementModel>()

    override fun onCreateViewHolder(parent: ViewGroup): KrisFlyerDashboardMyAccountMastheadPagerAdapter.ViewHolder {
        // The inflater is created from the first parent's context and reused for every later page.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val view = layoutInflater!!.inflate(
                R.layout.page_my_account_view_masthead_item,
                parent,
                false)
        return KrisFlyerDashboardMyAccountPagerItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: KrisFlyerDashboardMyAccountMastheadPagerAdapter.ViewHolder?, position: Int) {
        (viewHolder as KrisFlyerDashboardMyAccountPagerItemViewHolder).bindView(viewModels[position])
    }

    override fun getCount() = viewModels.size

    // Pages are recreated on every data change so that they show the current list.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        val view = (obj as KrisFlyerDashboardMyAccountPagerItemViewHolder).itemView

        if (atFirstLaunch) {
            (container as KrisFlyerDashboardMyAccountViewPager).measureCurrentView(view)
            atFirstLaunch = false
        }

    }

    /**
     * The list reference is stored as given; an empty list yields zero pages.
     */
    fun setViewModels(viewModels: List<DynamicStatementModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

}
