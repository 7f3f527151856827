/*
 * Holds a member's profile as plain values, built from a service response by
 * KrisFlyerProfileModelMapper.
 */
package com.quavalor.krisflyer

const val DATE_FORMAT = "yyyy-MM-dd"

/**
 * Only firstName, passportInfo and nominees may be null; every other field must be present.
 */
data class KrisFlyerProfile(
    val firstName: String?,
    val lastName: String,
    val title: String,
    val kfTier: String,
    val kfMiles: Long,
    val emailAddress: String,
    val encryptedKfNumber: String,
    val dateOfBirth: String,
    val gender: String,
    val nationality: String,
    val passportInfo: PassportInfo?,
    val frequentFlyerInfo: FrequentFlyerInfo,
    val contactDetails: List<ContactDetail>,
    val address: Address,
    val nominees: List<Nominee>?
)
