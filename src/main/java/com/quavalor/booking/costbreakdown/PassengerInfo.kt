/*
 * Holds a passenger's title and names, where only the first name is nullable.
 */
package com.quavalor.booking.costbreakdown

data class PassengerInfo(
    val title: String,
    val firstName: String?,
    val lastName: String
)
