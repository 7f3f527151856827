/*
 * Maps tier codes to string resource IDs for the account screen's tier name, dial titles, rewards
 * button and About pages. Some methods take the KrisFlyerTierType enum and others take the raw
 * code string, so a caller holding one form must pick the matching method or convert. Apart from
 * convertTier, which falls back to the basic tier name, every lookup returns 0 for a tier it has
 * no text for. Since 0 is not a valid resource ID, callers need to check for it before resolving
 * the result as a string.
 */
package com.quavalor.krisflyerdashboard.pageview.account.support

import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.G
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.L
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.Q
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.S
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.T
import com.quavalor.krisflyerdashboard.R
import javax.inject.Inject

class KrisFlyerTierHelper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive. Unknown or empty codes get the basic tier name, the
     * same as K.
     */
    fun convertTier(kfTier: String): Int {
        return when (kfTier) {
            "G" -> R.string.krisflyer_dashboard_my_account_tier_elite_gold
            "K" -> R.string.krisflyer_dashboard_my_account_tier_basic
            "L" -> R.string.krisflyer_dashboard_my_account_tier_pps_solitaire_club_life
            "Q" -> R.string.krisflyer_dashboard_my_account_tier_pps_club
            "S" -> R.string.krisflyer_dashboard_my_account_tier_elite_silver
            "T" -> R.string.krisflyer_dashboard_my_account_tier_pps_club_solitaire
            else -> R.string.krisflyer_dashboard_my_account_tier_basic
        }
    }

    /**
     * A type of "Q" picks the qualification title, and any other value, such as "RQ", picks the
     * requalification title. L ignores type entirely, while K or any other unlisted tier returns
     * 0.
     */
    fun getTierStatus(tier: KrisFlyerTierType, type: String): Int {
        if (tier == S) {
            return if (type == "Q") {
                R.string.krisflyer_dials_elite_sliver_qualification_title
            } else {
                R.string.krisflyer_dials_elite_sliver_requalification_title
            }
        }
        if (tier == G) {
            return if (type == "Q") {
                R.string.krisflyer_dials_elite_gold_qualification_title
            } else {
                R.string.krisflyer_dials_elite_gold_requalification_title
            }
        }
        if (tier == Q) {
            return if (type == "Q") {
                R.string.krisflyer_dials_pps_club_qualification_title
            } else {
                R.string.krisflyer_dials_pps_club_requalification_title
            }
        }
        if (tier == T) {
            return if (type == "Q") {
                R.string.krisflyer_dials_pps_solitaire_club_qualification_title
            } else {
                R.string.krisflyer_dials_pps_solitaire_requalification_title
            }
        }
        if (tier == L) {
            return R.string.krisflyer_dials_pps_life_title
        }
        return 0
    }

    /**
     * G, Q and T get a button only when type is exactly "RQ", and Q and T share one string. L gets
     * the PPS button for any type. S, K, and G, Q or T with any other type, all return 0.
     */
    fun getRewardsStatus(tier: KrisFlyerTierType, type: String): Int {
        if (tier == G && type == "RQ") {
            return R.string.krisflyer_dashboard_my_account_elite_gold_rewards_button
        }
        if ((tier == Q || tier == T) && type == "RQ") {
            return R.string.krisflyer_dashboard_my_account_pps_rewards_button
        }
        if (tier == L) {
            return R.string.krisflyer_dashboard_my_account_pps_rewards_button
        }
        return 0
    }

    /**
     * Only S, G, Q and T have an About label. L and K return 0, which matches getAboutTitle, where
     * those codes also fall to 0.
     */
    fun getAboutLabel(tier: KrisFlyerTierType): Int {
        if (tier == S) {
            return R.string.krisflyer_dashboard_my_account_about_elite_sillver_qualification_button
        }
        if (tier == G) {
            return R.string.krisflyer_dashboard_my_account_about_elite_gold_qualification_button
        }
        if (tier == Q) {
            return R.string.krisflyer_dashboard_my_account_about_pps_club_qualification_button
        }
        if (tier == T) {
            return R.string.krisflyer_dashboard_my_account_about_pps_solitaire_qualification_button
        }
        return 0
    }

    /**
     * Takes the raw code string rather than the enum, unlike getAboutLabel. This method and the
     * three below it cover the same S, G, Q and T set, so a tier with a title also has a heading,
     * a message and a requalification message.
     */
    fun getAboutTitle(tier: String): Int {
        return when (tier) {
            "S" -> R.string.krisflyer_about_elite_sillver_qualification_page_title
            "G" -> R.string.krisflyer_about_elite_gold_qualification_page_title
            "Q" -> R.string.krisflyer_about_pps_club_qualification_page_title
            "T" -> R.string.krisflyer_about_solitaire_pps_club_qualification_page_title
            else -> 0
        }
    }

    fun getAboutDetailsGetToTitle(tier: String): Int {
        return when (tier) {
            "S" -> R.string.krisflyer_about_elite_sillver_qualification_get_to_title
            "G" -> R.string.krisflyer_about_elite_gold_qualification_upgrade_to_title
            "Q" -> R.string.krisflyer_about_pps_club_qualification_achieve_title
            "T" -> R.string.krisflyer_about_solitaire_pps_club_qualification_achieve_title
            else -> 0
        }
    }

    fun getAboutDetailsGetToMessage(tier: String): Int {
        return when (tier) {
            "S" -> R.string.krisflyer_about_elite_sillver_qualification_get_to_message
            "G" -> R.string.krisflyer_about_elite_gold_qualification_upgrade_to_message
            "Q" -> R.string.krisflyer_about_pps_club_qualification_achieve_message
            "T" -> R.string.krisflyer_about_solitaire_pps_club_qualification_achieve_message
            else -> 0
        }
    }

    fun getAboutDetailsRequalificationMessage(tier: String): Int {
        return when (tier) {
            "S" -> R.string.krisflyer_about_elite_sillver_qualification_requalification_message
            "G" -> R.string.krisflyer_about_elite_gold_qualification_requalification_message
            "Q" -> R.string.krisflyer_about_pps_club_qualification_requalification_message
            "T" -> R.string.krisflyer_about_solitaire_pps_club_qualification_requalification_message
            else -> 0
        }
    }

    /**
     * Only Q and T have reserve-value text. S and G therefore get 0 here, even though they have
     * the other About strings.
     */
    fun getAboutDetailsReserveValueMessage(tier: String): Int {
        return when (tier) {
            "Q" -> R.string.krisflyer_about_pps_club_reserve_value_message
            "T" -> R.string.krisflyer_about_solitaire_pps_club_reserve_value_message
            else -> 0
        }
    }

    /**
     * L is not listed, so it returns 0 here even though getTierStatus has a title for it. K
     * returns 0 as well.
     */
    fun getAchievedStatus(tier: KrisFlyerTierType): Int {
        return when (tier) {
            S -> R.string.krisflyer_dials_renewed_on_tier_elite_silver
            G -> R.string.krisflyer_dials_renewed_on_tier_elite_gold
            Q -> R.string.krisflyer_dials_renewed_on_tier_pps_club
            T -> R.string.krisflyer_dials_renewed_on_tier_pps_club_solitaire
            else -> 0
        }
    }
}
