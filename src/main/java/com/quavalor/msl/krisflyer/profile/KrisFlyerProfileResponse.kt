/*
 * Gson model of the member profile. Each nested object or list sits in a private nullable field
 * under its JSON name. A public getter of the same Kotlin name replaces null with a default
 * instance or an empty list, so callers get non-null values. firstName alone stays nullable in the
 * public API.
 */
package com.quavalor.msl.krisflyer.profile

import com.google.gson.annotations.SerializedName

/**
 * The member's profile from kf/profile. Nominees come only with the v2 media type; a missing
 * passport, frequent-flyer info, address or list reads as an empty one, never null.
 */
data class KrisFlyerProfileResponse(val title: String = "",
                                    val firstName: String? = null,
                                    val lastName: String = "",
                                    val kfTier: String = "",
                                    val ffMiles: Long = 0,
                                    val emailAddress: String = "",
                                    val encryptedKfNumber: String = "",
                                    val dateOfBirth: String = "",
                                    val gender: String = "",
                                    val nationality: String = "",
                                    @SerializedName("passportInfo") private val passportInfoValue: PassportInfo? = null,
                                    @SerializedName("frequentFlyerInfo") private val frequentFlyerInfoValue: FrequentFlyerInfo? = null,
                                    @SerializedName("contactDetails") private val contactDetailsValue: List<ContactDetail>? = null,
                                    @SerializedName("address") private val addressValue: Address? = null,
                                    @SerializedName("nominees") private val nomineesValue: List<Nominee>? = null) {

    /**
     * While the field is null, this creates a new PassportInfo() on every read, so two reads are
     * not the same instance.
     */
    val passportInfo: PassportInfo get() = passportInfoValue ?: PassportInfo()

    /**
     * Same rule as passportInfo: a missing block becomes FrequentFlyerInfo with an empty airline
     * code and number.
     */
    val frequentFlyerInfo: FrequentFlyerInfo get() = frequentFlyerInfoValue ?: FrequentFlyerInfo()

    /**
     * Null becomes an empty list; a present list is returned as held.
     */
    val contactDetails: List<ContactDetail> get() = contactDetailsValue.orEmpty()

    /**
     * A missing address becomes Address(), whose addressLine2 is still null.
     */
    val address: Address get() = addressValue ?: Address()

    /**
     * Responses without nominees leave the field null, which reads as an empty list here.
     */
    val nominees: List<Nominee> get() = nomineesValue.orEmpty()
}
