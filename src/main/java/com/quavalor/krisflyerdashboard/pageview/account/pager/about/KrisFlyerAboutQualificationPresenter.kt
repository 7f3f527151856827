/*
 * Presenter for the about-qualification page. On each resume it fills the view's title, get-to
 * title and message, requalification message, reserve-value message and find-out-more link for the
 * given tier code. The text comes from KrisFlyerTierHelper and the link from
 * KrisflyerAboutFindOutMoreLinkHelper, and the presenter holds no other state.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.about

import com.quavalor.krisflyerdashboard.pageview.account.pager.about.support.KrisflyerAboutFindOutMoreLinkHelper
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerTierHelper

import javax.inject.Inject

class KrisFlyerAboutQualificationPresenter
@Inject
constructor(private val krisFlyerTierHelper: KrisFlyerTierHelper, private val findOutMoreLinkHelper: KrisflyerAboutFindOutMoreLinkHelper)
    : KrisFlyerAboutQualificationContract.Presenter {

    // Set only by setView, which must run before onViewResumed, or reading it throws
    // UninitializedPropertyAccessException.
    private lateinit var view: KrisFlyerAboutQualificationContract.View

    override fun onViewResumed(tierType: String) {
        view.setAboutQualificationTitle(krisFlyerTierHelper.getAboutTitle(tierType))
        view.setAboutQualificationGetToTitle(krisFlyerTierHelper.getAboutDetailsGetToTitle(tierType))
        view.setAboutQualificationGetToMessage(krisFlyerTierHelper.getAboutDetailsGetToMessage(tierType))
        view.setAboutRequalificationMessage(krisFlyerTierHelper.getAboutDetailsRequalificationMessage(tierType))
        view.setAboutReserveValueMessage(krisFlyerTierHelper.getAboutDetailsReserveValueMessage(tierType))
        view.setFindOutMoreHereLink(findOutMoreLinkHelper.getAboutDetailsFindOutMoreLink(tierType))
    }

    override fun setView(view: KrisFlyerAboutQualificationContract.View) {
        this.view = view
    }
}
