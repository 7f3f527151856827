/*
 * Backs a view pager with fragments and tab titles held in two parallel lists; addFragment appends
 * to both, so page count, page content and page title all read the same position.
 */
package com.quavalor.krisflyerdashboard.pageview

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

class KrisFlyerDashboardPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {

    /**
     * Index i here pairs with index i in mFragmentTitleList, and the two lists only ever grow
     * together.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()


    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }
}
