/*
 * Builds the fixed button lists for the miles and profile tabs, each entry pairing a string key
 * with a label string resource and an icon drawable resource. Each call creates a fresh list, so
 * callers never share or alter one another's copy, and the order of the add calls is the order of
 * the returned items.
 */
package com.quavalor.krisflyerdashboard.pageview

import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.pageview.miles.list.KrisFlyerMilesTabItem
import com.quavalor.krisflyerdashboard.pageview.profile.list.KrisFlyerProfileTabItem

import javax.inject.Inject

class KrisFlyerMilesAndProfileTabItemFactory
@Inject constructor() {

    // Returns four entries in this order: statement, miles validity, claiming missing miles, miles
    // calculator.
    fun generateMilesTabItems(): List<KrisFlyerMilesTabItem> {
        val tabList = mutableListOf<KrisFlyerMilesTabItem>()
        tabList.add(KrisFlyerMilesTabItem("statement", R.string.krisflyer_dashboard_miles_statement_button, R.drawable.miles_statment))
        tabList.add(KrisFlyerMilesTabItem("miles_validity", R.string.krisflyer_dashboard_miles_validity_button, R.drawable.miles_validity))
        tabList.add(KrisFlyerMilesTabItem("claiming_missing_miles", R.string.krisflyer_dashboard_miles_claim_button, R.drawable.ic_retro_miles))
        tabList.add(KrisFlyerMilesTabItem("miles_calculator", R.string.krisflyer_dashboard_miles_calculator_button, R.drawable.ic_miles_cal))

        return tabList
    }

    // Returns five entries in this order: personal details, digital wallet, security, redemption
    // nominees, partner programmes. The list is built mutable but handed out as a read-only List.
    fun generateProfileTabsItem(): List<KrisFlyerProfileTabItem> {
        val tabList = mutableListOf<KrisFlyerProfileTabItem>()

        tabList.add(KrisFlyerProfileTabItem("personal_details", R.string.krisflyer_dashboard_profile_personal_details_button, R.drawable.ic_personal_details))
        tabList.add(KrisFlyerProfileTabItem("digital_wallet", R.string.krisflyer_dashboard_profile_digital_wallet_button, R.drawable.ic_digital_wallet))
        tabList.add(KrisFlyerProfileTabItem("security", R.string.krisflyer_dashboard_profile_security_button, R.drawable.ic_security))
        tabList.add(KrisFlyerProfileTabItem("redemption_nominees", R.string.krisflyer_dashboard_profile_redemption_nominees_button, R.drawable.ic_red_nominees))
        tabList.add(KrisFlyerProfileTabItem("partner_programmes", R.string.krisflyer_dashboard_profile_partner_programmes_button, R.drawable.ic_partner_prog))

        return tabList
    }

}
