/*
 * Immutable phone contact record in which only the area code may be null.
 */
package com.quavalor.krisflyer

data class ContactDetail(
    val type: String,
    val dialingCode: String,
    val areaCode: String?,
    val phoneNumber: String
)
