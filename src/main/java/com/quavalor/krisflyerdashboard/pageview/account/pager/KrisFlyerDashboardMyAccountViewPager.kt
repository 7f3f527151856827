package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View
import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues.ReserveValuesExpandableListView

/**
 * Custom ViewPager for MyAccount PagerView that sizes its height to the current page.
 * To use it, call measureCurrentView in your Adapter's setPrimaryItem.
 */
class KrisFlyerDashboardMyAccountViewPager : ViewPager {
    private var currentView: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Until measureCurrentView is called, this measures like a plain ViewPager.
        if (currentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // The page gets the pager's width and unbounded height, so it reports its full content
        // height.
        currentView!!.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        var height = currentView!!.measuredHeight
        // Negative measured heights are treated as zero.
        if (height <= 0) {
            height = 0
        }
        // The pager is then forced to exactly the page height.
        val newHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeight)
    }

    /**
     * Use the given view's measurements for the pager height, collapsing its expandable list groups first.
     */
    fun measureCurrentView(view: View) {
        currentView = view

        // The page must contain this list, because a missing view fails the non-null assignment.
        val expandableListView: ReserveValuesExpandableListView = view.findViewById(R.id.krisflyer_dashboard_my_account_expandable_list_view)!!
        if (expandableListView.adapter != null) {
            val count = expandableListView.adapter.count
            // Every group is collapsed so the measured height leaves out expanded children.
            for (i in 0 until count) {
                expandableListView.collapseGroup(i)
            }
        }
        // Triggers onMeasure again using the new page.
        requestLayout()
    }
}
