/*
 * Turns a tier code string and the member's name parts into display choices for the account
 * masthead: background and e-card drawables, text and miles color resources, a trimmed full name,
 * and whether pagination shows. Every method is a stateless lookup or calculation. Tier matching
 * is exact and case-sensitive, so a code such as "g" or " G" falls to each method's default
 * branch.
 */
package com.quavalor.krisflyerdashboard.pageview.account.support

import com.quavalor.krisflyerdashboard.R
import javax.inject.Inject
import kotlin.text.trim

class KrisFlyerMastheadUIHelper @Inject constructor() {

    /**
     * L and T share one background. An unknown code returns the basic e-card image rather than a
     * masthead background drawable.
     */
    fun getMastheadBackground(krisFlyerTier: String): Int {
        return when (krisFlyerTier) {
            "G" -> R.drawable.background_my_account_gold
            "K" -> R.drawable.background_my_account_basic
            "L" -> R.drawable.background_my_account_tpps
            "Q" -> R.drawable.background_my_account_qpps
            "S" -> R.drawable.background_my_account_silver
            "T" -> R.drawable.background_my_account_tpps
            else -> R.drawable.image_account_ecard_basic
        }
    }

    fun getEcardImage(krisFlyerTier: String): Int {
        return when (krisFlyerTier) {
            "G" -> R.drawable.image_account_ecard_gold
            "K" -> R.drawable.image_account_ecard_basic
            "L" -> R.drawable.image_account_ecard_lpps
            "Q" -> R.drawable.image_account_ecard_qpps
            "S" -> R.drawable.image_account_ecard_silver
            "T" -> R.drawable.image_account_ecard_tpps
            else -> R.drawable.image_account_ecard_basic
        }
    }

    /**
     * Only L and T get the solitaire text color. Every other code, including unknown or empty
     * ones, gets the default.
     */
    fun getMastheadTextColor(kfTier: String): Int {
        return when (kfTier) {
            "L", "T" -> R.color.my_account_solitaire_text
            else -> R.color.my_account_solitaire_default
        }
    }

    /**
     * Null parts become empty strings, and trim only strips the ends. For example, (null, "X",
     * null) gives "X", but ("Dr", null, "Y") keeps both inner spaces and gives "Dr  Y".
     */
    fun getKrisFlyerName(krisFlyerSalutation: String?, krisFlyerFirstName: String?, krisFlyerLastName: String?): String =
            "${krisFlyerSalutation.orEmpty()} ${krisFlyerFirstName.orEmpty()} ${krisFlyerLastName.orEmpty()}".trim()

    fun getMilesTextColor(krisFlyerTier: String): Int {
        return when (krisFlyerTier) {
            "S", "K" -> R.color.krisflyer_dashboard_myaccount_miles
            "G" -> R.color.krisflyer_gold_miles_color
            "L", "Q", "T" -> R.color.krisflyer_pps_miles_color
            else -> R.color.krisflyer_dashboard_myaccount_miles
        }
    }

    /**
     * Pagination shows only when there are two or more statements. A size of one, zero or a
     * negative value hides it.
     */
    fun getAccountPaginationVisibility(krisFlyerDynamicStatementModelSize : Int) : Boolean{
        return krisFlyerDynamicStatementModelSize > 1
    }
}
