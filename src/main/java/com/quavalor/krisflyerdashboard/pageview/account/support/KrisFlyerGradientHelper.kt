/*
 * Maps a KrisFlyerTierType to the two color resource IDs that begin and end a dial gradient. S and
 * K share the basic pair, G has its own gold pair, and Q, T and L share the qual pair. Both
 * methods are stateless lookups, so a caller builds one gradient by passing the same tier to each.
 */
package com.quavalor.krisflyerdashboard.pageview.account.support

import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.G
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.K
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.L
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.Q
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.S
import com.quavalor.krisflyer.ecard.KrisFlyerTierType.T
import com.quavalor.krisflyerdashboard.R
import javax.inject.Inject

class KrisFlyerGradientHelper @Inject constructor() {

    /**
     * Returns a color resource ID, not a resolved color value, so the caller still has to resolve
     * it against a Context. Any tier not listed falls back to the basic start color, the same as S
     * and K.
     */
    fun getStartGradientColor(tier: KrisFlyerTierType): Int {
        return when (tier) {
            S, K -> R.color.krisflyer_dashboard_basic_dial_gradient_start
            G -> R.color.krisflyer_dashboard_qual_dial_gradient_gold_start
            Q, T, L -> R.color.krisflyer_dashboard_qual_dial_gradient_start
            else -> R.color.krisflyer_dashboard_basic_dial_gradient_start
        }
    }

    fun getEndGradientColor(tier: KrisFlyerTierType): Int {
        // Tiers not listed fall back to the qual end color, the same one Q, T and L use.
        return when (tier) {
            S, K -> R.color.krisflyer_dashboard_basic_dial_gradient_end
            G -> R.color.krisflyer_dashboard_qual_dial_gradient_gold_end
            Q, T, L -> R.color.krisflyer_dashboard_qual_dial_gradient_end
            else -> R.color.krisflyer_dashboard_qual_dial_gradient_end
        }
    }
}
