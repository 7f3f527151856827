/*
 * Sets the MVP contract for the about-qualification screen. The presenter receives the view
 * through setView, and then onViewResumed, given the tier name, drives the View setters, which
 * each take a string resource id.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.about

class KrisFlyerAboutQualificationContract {

    interface View {

        fun setAboutQualificationTitle(aboutQualificationTitle: Int)

        fun setAboutQualificationGetToTitle(aboutDetailsGetToTitle: Int)

        fun setAboutQualificationGetToMessage(aboutDetailsGetToMessage: Int)

        fun setAboutRequalificationMessage(aboutDetailsRequalificationMessage: Int)

        fun setFindOutMoreHereLink(aboutDetailsFindOutMoreLink: Int)

        fun setAboutReserveValueMessage(aboutDetailsReserveValueMessage: Int)
    }

    interface Presenter {

        fun setView(view: KrisFlyerAboutQualificationContract.View)

        fun onViewResumed(tierType: String)
    }
}
