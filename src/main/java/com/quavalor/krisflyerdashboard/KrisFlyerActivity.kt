/*
 * Hosts the KrisFlyer dashboard. After injection and view binding it registers itself with the
 * presenter and asks for data. When the presenter calls setData, it fills a ViewPager with
 * account, miles and profile tabs linked to a TabLayout. It also supplies fragment injection for
 * those tabs. It can be started with startInstance, and the toolbar home button closes it.
 */
package com.quavalor.krisflyerdashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.MenuItem

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyerdashboard.pageview.KrisFlyerDashboardPagerAdapter
import com.quavalor.krisflyerdashboard.pageview.account.KrisFlyerAccountFragment
import com.quavalor.krisflyerdashboard.pageview.miles.KrisFlyerMilesFragment
import com.quavalor.krisflyerdashboard.pageview.profile.KrisFlyerProfileFragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.lang.ref.WeakReference

import javax.inject.Inject

open class KrisFlyerActivity : BaseActivity(), KrisFlyerContract.View, HasSupportFragmentInjector {

    @BindView(R2.id.krisflyer_view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R2.id.krisflyer_tab_view)
    lateinit var contentTabs: TabLayout

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var presenter: KrisFlyerContract.Presenter

    private var context: Context? = null

    override fun getToolbarTitle(): Int {
        return R.string.krisflyer_dashboard_page_title
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_krisflyer
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    /**
     * Injection runs before super.onCreate, so the presenter and fragmentInjector are set before
     * any fragment asks for injection. Binding needs the content view to exist, so it comes after
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ButterKnife.bind(this)
        context = WeakReference(this).get()
        // The view is attached before getData, because the presenter reports back through setData
        // or showError.
        presenter.setView(this)
        presenter.getData()

    }

    override fun setData() {
        setUpViewPager(viewPager)
    }

    override fun showError() {
    }


    /**
     * Tabs come from the adapter's page titles, so their order follows the addFragment calls:
     * account, miles, profile.
     */
    private fun setUpViewPager(viewPager: ViewPager) {
        val adapter = KrisFlyerDashboardPagerAdapter(supportFragmentManager)
        adapter.addFragment(KrisFlyerAccountFragment.newInstance(), getString(R.string.krisflyer_dashboard_my_account_tab_label))
        adapter.addFragment(KrisFlyerMilesFragment.newInstance(), getString(R.string.krisflyer_dashboard_miles_tab_label))
        adapter.addFragment(KrisFlyerProfileFragment.newInstance(), getString(R.string.krisflyer_dashboard_profile_tab_label))

        viewPager.adapter = adapter
        contentTabs.setupWithViewPager(viewPager)
        // With three tabs the limit is 3, so every tab page stays alive while the user switches
        // tabs.
        viewPager.offscreenPageLimit = contentTabs.tabCount
        viewPager.adapter = adapter
    }

    companion object {
        fun startInstance(context: Context) {
            context.startActivity(Intent(context, KrisFlyerActivity::class.java))
        }
    }

    /**
     * Home finishes the activity. Every item, handled or not, returns true and is treated as
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    override fun enableBackButton(): Boolean {
        return true
    }
}
