/*
 * Defines the presenter and view pair for the account page. The presenter takes lifecycle and user
 * events, and the view receives masthead values, statement items, indicator visibility, spinner
 * state and e-card errors.
 */
package com.quavalor.krisflyerdashboard.pageview.account

import com.quavalor.krisflyerdashboard.model.DynamicStatementModel
import com.quavalor.msl.kfdashboard.KrisflyerDynamicStatementResponse

class KrisFlyerAccountContract {

    interface Presenter {

        fun onViewCreated()

        fun onViewDestroyed()

        fun openMembershipCard()

        fun setView(view: View)

        /**
         * Turns a dynamic statement response into pager items and pushes them to the view.
         */
        fun setDynamicStatementResponse(krisflyerDynamicStatementResponse: KrisflyerDynamicStatementResponse)
    }

    interface View  {

        fun updateKrisFlyerMasthead(krisFlyerMastheadBackground: Int)

        fun updateKrisFlyerName(krisFlyerName: String)

        fun updateKrisFlyerNumber(krisFlyerNumber: String)

        fun updateKrisFlyerMiles(krisFlyerProfileMiles: String)

        fun updateKrisFlyerTier(krisFlyerTier: Int)

        fun updateKrisFlyerEcard(krisFlyerTierEcardImage: Int)

        fun updateKrisFlyerMastHeadTextColor(krisFlyerMastHeadTextColor: Int)

        /**
         * True shows the pager indicator and false hides it.
         */
        fun setKrisFlyerViewPagerIndicatorVisibility(visibilityStatus: Boolean)

        fun showLoadingSpinner()

        fun hideLoadingSpinner()

        fun onErrorECard()

        fun startMembershipActivity()

        /**
         * Receives the full list of statement items to page through.
         */
        fun setData(dynamicStatementModel: List<DynamicStatementModel>)

        /**
         * The parameter is nullable, so implementations must cope with a missing expiring-miles
         * value.
         */
        fun setExpiryMiles(expiryMiles: KrisflyerDynamicStatementResponse.ExpiringMiles?)

    }
}
