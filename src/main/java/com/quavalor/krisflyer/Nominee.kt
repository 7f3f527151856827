package com.quavalor.krisflyer

/**
 * A person the member has nominated to book for; nomineeId is -1 when the backend gave none.
 */
data class Nominee(
    val title: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val passportInfo: PassportInfo,
    val frequentFlyerInfo: FrequentFlyerInfo,
    val nomineeId: Int
)
