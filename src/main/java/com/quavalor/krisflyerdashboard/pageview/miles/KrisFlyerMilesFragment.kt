/*
 * Shows the miles tab as a list. Dependencies are injected in onCreate. onCreateView then fills
 * the injected adapter with items from the factory and attaches the adapter to the bound ListView.
 * Once the view exists, the fragment registers itself with the presenter, whose getData calls back
 * into setData, which does nothing here.
 */
package com.quavalor.krisflyerdashboard.pageview.miles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import butterknife.BindView

import com.quavalor.R
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.krisflyerdashboard.pageview.KrisFlyerMilesAndProfileTabItemFactory
import com.quavalor.krisflyerdashboard.pageview.miles.list.KrisFlyerMilesTabListAdapter

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class KrisFlyerMilesFragment @Inject constructor() : BaseFragment(), ViewPagerAdapter.PageContainer,
        KrisFlyerMilesContract.View {
    @Inject
    lateinit var presenter: KrisFlyerMilesPresenter

    @BindView(R.id.krisflyer_dashboard_miles_list)
    lateinit var milesTabOptions: ListView

    @Inject
    lateinit var milesTabItemFactory: KrisFlyerMilesAndProfileTabItemFactory

    @Inject
    lateinit var milesTabListAdapter: KrisFlyerMilesTabListAdapter

    companion object {
        fun newInstance(): KrisFlyerMilesFragment {
            return KrisFlyerMilesFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onCreateView reads the lateinit presenter, factory and
        // adapter; reading any of them earlier throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The non-null assertion throws if the base class returns no view.
        val view = super.onCreateView(inflater, parent, savedInstanceState)!!
        // setData clears the adapter before adding, so a recreated view replaces the items instead
        // of appending them again.
        milesTabListAdapter.setData(milesTabItemFactory.generateMilesTabItems())
        setUpAdapter()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering only after the view exists means any setData call from the presenter comes
        // after the list has been filled.
        presenter.setView(this)
    }

    override fun getLayoutResId(): Int {
        // The layout comes from the dashboard module's R, while the list and row ids come from
        // com.quavalor.R.
        return com.quavalor.krisflyerdashboard.R.layout.fragment_miles
    }

    override fun getTitle(): String {
        return ""
    }

    private fun setUpAdapter() {
        // milesTabOptions is a lateinit binding, so it must be bound by this point or the
        // assignment throws.
        milesTabOptions.adapter = milesTabListAdapter
        milesTabListAdapter.notifyDataSetChanged()
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): Int {
        return 0
    }

    override fun setData() {}
}
