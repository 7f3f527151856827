/*
 * Chooses the string resource id of the find-out-more link for a tier code, taking the production
 * or UAT set from the configured flavour endpoint.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.about.support

import com.quavalor.krisflyerdashboard.R
import com.quavalor.network.configurations.MslApiConfiguration

import javax.inject.Inject

class KrisflyerAboutFindOutMoreLinkHelper
@Inject
constructor(private val mslApiConfiguration: MslApiConfiguration) {

    // Returns the link string resource for the tier; production and UAT builds use different links.
    fun getAboutDetailsFindOutMoreLink(tier: String): Int {
        // Only an exact match with "prd" selects the production links, and every other endpoint
        // value falls through to the UAT set.
        return if (mslApiConfiguration.flavourEndPoint == "prd") {
            // Both branches map the same four codes G, S, Q and T, and any other code yields 0
            // instead of a resource id.
            when (tier) {
                "G" -> R.string.krisflyer_about_elite_gold_qualification_here_url_prd
                "S" -> R.string.krisflyer_about_elite_silver_qualification_here_url_prd
                "Q" -> R.string.krisflyer_about_pps_club_qualification_here_url_prd
                "T" -> R.string.krisflyer_about_solitaire_pps_club_qualification_here_url_prd
                else -> 0
            }
        } else {
            when (tier) {
                "G" -> R.string.krisflyer_about_elite_gold_qualification_here_url_uat
                "S" -> R.string.krisflyer_about_elite_silver_qualification_here_url_uat
                "Q" -> R.string.krisflyer_about_pps_club_qualification_here_url_uat
                "T" -> R.string.krisflyer_about_solitaire_pps_club_qualification_here_url_uat
                else -> 0
            }
        }
    }
}
