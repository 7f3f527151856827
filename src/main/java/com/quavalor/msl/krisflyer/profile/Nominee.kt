package com.quavalor.msl.krisflyer.profile

/**
 * Getters never return null: missing text reads as empty, missing passport or frequent-flyer info
 * as an empty object, and a missing id as -1.
 */
data class Nominee(private val title: String? = "",
                   private val firstName: String? = "",
                   private val lastName: String? = "",
                   private val dateOfBirth: String? = "",
                   private val passportInfo: PassportInfo?,
                   private val frequentFlyerInfo: FrequentFlyerInfo?,
                   private val nomineeId: Int? = -1) {

    fun getTitle(): String = title.orEmpty()

    fun getFirstName(): String = firstName.orEmpty()

    fun getLastName(): String = lastName.orEmpty()

    fun getDateOfBirth(): String = dateOfBirth.orEmpty()

    fun getPassportInfo(): PassportInfo = passportInfo ?: PassportInfo()

    fun getFrequentFlyerInfo(): FrequentFlyerInfo = frequentFlyerInfo ?: FrequentFlyerInfo()

    fun getNomineeId(): Int = nomineeId ?: -1
}
