/*
 * Shows the KrisFlyer profile tab as a list of items with a logout control, and serves as the view
 * side of the profile presenter. Dependencies are injected in onCreate. onCreateView fills and
 * attaches the list adapter and wires the logout click, and onViewCreated then hands this fragment
 * to the presenter. Tapping logout makes the presenter call back showConfirmationDialog.
 * Confirming calls presenter.logout, which drives the spinner methods and finish here. onPause
 * lets the presenter drop any logout still in progress.
 */
package com.quavalor.krisflyerdashboard.pageview.profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView

import com.quavalor.R
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.krisflyerdashboard.pageview.KrisFlyerMilesAndProfileTabItemFactory
import com.quavalor.krisflyerdashboard.pageview.profile.list.KrisFlyerProfileTabAdapter

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class KrisFlyerProfileFragment @Inject constructor() : BaseFragment(), ViewPagerAdapter.PageContainer, KrisFlyerProfileContract.View {

    @Inject lateinit var presenter: KrisFlyerProfilePresenter

    @Inject lateinit var milesTabItemFactory: KrisFlyerMilesAndProfileTabItemFactory
    @Inject lateinit var profileTabListAdapter: KrisFlyerProfileTabAdapter
    @Inject lateinit var alertDialogFactory: AlertDialogFactory

    @BindView(R.id.krisflyer_dashboard_profile_list) lateinit var profileTabOptions: ListView
    @BindView(R.id.krisflyer_dashboard_profile_logout) lateinit var logout: TextView

    companion object {
        fun newInstance(): KrisFlyerProfileFragment {
            return KrisFlyerProfileFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateView, so the adapter, the factory and the presenter
        // are already set when the view is built.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class builds the view, and the !! makes a null result fail right here.
        val view = super.onCreateView(inflater, parent, savedInstanceState)!!

        // The items go into the adapter before setUpAdapter attaches it to the list, so the list
        // shows them as soon as it is attached.
        profileTabListAdapter.setData(milesTabItemFactory.generateProfileTabsItem())
        setUpAdapter()
        // The click only asks the presenter to confirm; nothing is cleared until the dialog's
        // positive action runs.
        setupClick()
        return view
    }

    private fun setupClick() {
        logout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.logoutUser()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter's view field is lateinit and is set only here, so presenter calls that
        // reach the view must come after this point.
        presenter.setView(this)
    }

    override fun setData() {

    }

    override fun showConfirmationDialog() {
        // Only the confirming action is given a listener; it starts the presenter's token
        // revocation, cache clearing and finish.
        val okayAction = object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                presenter.logout()
            }
        }
        val confirmLogoutDialog = alertDialogFactory.getLogoutConfirmation(context,
                com.quavalor.krisflyerdashboard.R.string.settings_logout_popup_message,
                okayAction)
        confirmLogoutDialog.show()
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    /**
     * If the fragment is no longer attached, activity is null and nothing finishes.
     */
    override fun finish() {
        activity?.finish()
    }

    override fun getToolbarTitle(): Int {
        return 0
    }

    override fun getTitle(): String {
        return ""
    }

    override fun onPause() {
        super.onPause()
        // Pausing clears the presenter's disposables, so a logout still in flight never reaches
        // its cache clearing, spinner hiding or finish.
        presenter.onPaused()
    }

    override fun getLayoutResId(): Int {
        return com.quavalor.krisflyerdashboard.R.layout.fragment_profile
    }

    private fun setUpAdapter() {
        profileTabOptions.adapter = profileTabListAdapter
        profileTabListAdapter.notifyDataSetChanged()
    }

    override fun enableBackButton(): Boolean {
        return true
    }

}
