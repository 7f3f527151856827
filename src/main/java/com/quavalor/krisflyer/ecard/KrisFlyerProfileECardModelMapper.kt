/*
 * Turns a KrisFlyer profile e-card response into the KrisFlyerECard model by passing its fields in
 * constructor order. mapFrom is the only public entry. It hands off to convert, which also
 * rebuilds the service list and turns the tier code string into a KrisFlyerTierType.
 */
package com.quavalor.krisflyer.ecard

import com.quavalor.msl.krisflyer.ecard.KrisFlyerProfileECardResponse

import javax.inject.Inject

class KrisFlyerProfileECardModelMapper @Inject constructor() {

    fun mapFrom(krisFlyerProfileResponse: KrisFlyerProfileECardResponse) = convert(krisFlyerProfileResponse)

    private fun convert(response: KrisFlyerProfileECardResponse): KrisFlyerECard {
        return KrisFlyerECard(
            response.firstName,
            response.lastName,
            response.kfNumber,
            response.kfMiles,
            response.tierExpiryDate,
            getTierType(response.tierCode),
            response.tierImageUrlSmall,
            response.tierImageUrlMedium,
            response.tierImageUrlLarge,
            response.qrCodeData,
            response.tierValue,
            response.tierValueDescription,
            response.tierAboutDescription,
            convertKfServices(response.kfServices),
            response.ppsConnectDescription,
            response.contactUsUrl,
            response.tierDisclaimer
        )
    }

    /**
     * Keeps the order and length of the list, so an empty input gives an empty list.
     */
    private fun convertKfServices(input: List<KrisFlyerProfileECardResponse.KfService>): List<KrisFlyerECard.KfService> {
        return input.map {
            KrisFlyerECard.KfService(
                it.name,
                it.contact
            )
        }
    }

    /**
     * Matches case-sensitively. Any other code, such as "k" or "X", falls back to
     * KrisFlyerTierType.K, the same as "K".
     */
    private fun getTierType(tier: String): KrisFlyerTierType {
        return when (tier) {
            "K" -> KrisFlyerTierType.K
            "L" -> KrisFlyerTierType.L
            "Q" -> KrisFlyerTierType.Q
            "S" -> KrisFlyerTierType.S
            "T" -> KrisFlyerTierType.T
            "G" -> KrisFlyerTierType.G
            else -> KrisFlyerTierType.K
        }
    }
}
