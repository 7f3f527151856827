/*
 * Defines the view and presenter contract for the membership card details screen. The presenter
 * receives its view through setView, then showMemberDetail drives it by calling the View methods
 * below, and the View itself never calls back into the presenter.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details

import com.quavalor.krisflyer.ecard.KrisFlyerECard

class MembershipCardDetailsContract {
    /**
     * Each method receives text that is already formatted, apart from showMembershipServices,
     * which receives the raw service list.
     */
    interface View {
        fun showAboutKF(tierAboutDescription: String)
        fun showAboutPps(tierAboutDescription: String)
        fun showMembershipServices(kfServices: List<KrisFlyerECard.KfService>)
        fun showPpsConnect(ppsConnectDescription: String, ppsClubMembershipNumber: String)
        fun showContactUs(contactUsUrl: String)
        fun showDisclaimer(tierDisclaimer: String)
        fun showLastUpdatedDate(date: String)
        fun showKfMilesValue(kfMiles: String)
        fun showPpsValues(tierValue: String)
        fun hideTierValue()
        fun showEliteMiles(tierValue: String)
        fun showTierValueDescription(tierValueDescription: String)
    }

    interface Presenter {
        fun setView(view: View)
        fun showMemberDetail()
    }
}
