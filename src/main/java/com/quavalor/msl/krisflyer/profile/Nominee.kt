/*
 * Holds one nominee record that Gson maps from the keys named in SerializedName into private
 * nullable fields. Each public getter replaces null with an empty string, an empty PassportInfo or
 * FrequentFlyerInfo, or -1, so callers never get null.
 */
package com.quavalor.msl.krisflyer.profile

import com.google.gson.annotations.SerializedName

data class Nominee(@SerializedName("title") private val titleValue: String? = "",
                   @SerializedName("firstName") private val firstNameValue: String? = "",
                   @SerializedName("lastName") private val lastNameValue: String? = "",
                   @SerializedName("dateOfBirth") private val dateOfBirthValue: String? = "",
                   @SerializedName("passportInfo") private val passportInfoValue: PassportInfo?,
                   @SerializedName("frequentFlyerInfo") private val frequentFlyerInfoValue: FrequentFlyerInfo?,
                   @SerializedName("nomineeId") private val nomineeIdValue: Int? = -1) {

    val title: String get() = titleValue.orEmpty()

    val firstName: String get() = firstNameValue.orEmpty()

    val lastName: String get() = lastNameValue.orEmpty()

    val dateOfBirth: String get() = dateOfBirthValue.orEmpty()

    val passportInfo: PassportInfo get() = passportInfoValue ?: PassportInfo()

    val frequentFlyerInfo: FrequentFlyerInfo get() = frequentFlyerInfoValue ?: FrequentFlyerInfo()

    /**
     * -1 marks a missing id, whether the JSON held null or the default was kept.
     */
    val nomineeId: Int get() = nomineeIdValue ?: -1
}
