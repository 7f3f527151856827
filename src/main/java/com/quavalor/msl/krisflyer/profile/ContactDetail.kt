package com.quavalor.msl.krisflyer.profile

/**
 * areaCode is the only field the server may leave out.
 */
data class ContactDetail(val type: String = "",
                         val dialingCode: String = "",
                         val areaCode: String? = null,
                         val phoneNumber: String = "")
