/*
 * Turns a profile response from the com.quavalor.msl.krisflyer.profile package into the app's own
 * KrisFlyerProfile. The public entry point hands the response to a private convert overload. That
 * overload copies scalar fields directly and calls one overload per nested type, and Kotlin picks
 * each overload by its parameter type. The class holds no state, so one instance can map any
 * number of responses.
 */
package com.quavalor.krisflyer

import com.quavalor.msl.krisflyer.profile.KrisFlyerProfileResponse
import javax.inject.Inject

class KrisFlyerProfileModelMapper @Inject constructor() {
    fun mapFrom(krisFlyerProfileResponse: KrisFlyerProfileResponse): KrisFlyerProfile {
        return convert(krisFlyerProfileResponse)
    }

    private fun convert(krisFlyerProfileResponse: KrisFlyerProfileResponse): KrisFlyerProfile {
        // Arguments are positional and most are Strings, so they must follow the constructor's
        // parameter order; a swap would still compile. The response's ffMiles becomes kfMiles, and
        // nominees is always mapped, so that nullable field is never null here.
        return KrisFlyerProfile(
            krisFlyerProfileResponse.firstName,
            krisFlyerProfileResponse.lastName,
            krisFlyerProfileResponse.title,
            krisFlyerProfileResponse.kfTier,
            krisFlyerProfileResponse.ffMiles,
            krisFlyerProfileResponse.emailAddress,
            krisFlyerProfileResponse.encryptedKfNumber,
            krisFlyerProfileResponse.dateOfBirth,
            krisFlyerProfileResponse.gender,
            krisFlyerProfileResponse.nationality,
            convert(krisFlyerProfileResponse.passportInfo),
            convert(krisFlyerProfileResponse.frequentFlyerInfo),
            krisFlyerProfileResponse.contactDetails.map { convert(it) },
            convert(krisFlyerProfileResponse.address),
            krisFlyerProfileResponse.nominees.map { convert(it) }
        )
    }

    private fun convert(frequentFlyerInfo: com.quavalor.msl.krisflyer.profile.FrequentFlyerInfo): com.quavalor.krisflyer.FrequentFlyerInfo {
        return com.quavalor.krisflyer.FrequentFlyerInfo(frequentFlyerInfo.airlineCode, frequentFlyerInfo.membershipNumber)
    }

    private fun convert(contactDetail: com.quavalor.msl.krisflyer.profile.ContactDetail): com.quavalor.krisflyer.ContactDetail {
        return com.quavalor.krisflyer.ContactDetail(contactDetail.type, contactDetail.dialingCode, contactDetail.areaCode, contactDetail.phoneNumber)
    }

    private fun convert(address: com.quavalor.msl.krisflyer.profile.Address): com.quavalor.krisflyer.Address {
        return com.quavalor.krisflyer.Address(address.addressLine1, address.addressLine2, address.city, address.state, address.countryCode, address.postalCode)
    }

    private fun convert(nominee: com.quavalor.msl.krisflyer.profile.Nominee): com.quavalor.krisflyer.Nominee {
        // Nominees reuse the passport and frequent-flyer converters, so a change to either mapping
        // applies to both the member and each nominee.
        return com.quavalor.krisflyer.Nominee(nominee.title, nominee.firstName, nominee.lastName, nominee.dateOfBirth, convert(nominee.passportInfo), convert(nominee.frequentFlyerInfo), nominee.nomineeId)
    }

    private fun convert(passportInfo: com.quavalor.msl.krisflyer.profile.PassportInfo): com.quavalor.krisflyer.PassportInfo {
        return com.quavalor.krisflyer.PassportInfo(passportInfo.passportNumber, passportInfo.issuedCountry, passportInfo.expiryDate)
    }
}
