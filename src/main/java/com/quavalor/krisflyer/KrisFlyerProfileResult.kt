/*
 * Pairs a login flag with a profile that may be absent.
 */
package com.quavalor.krisflyer

data class KrisFlyerProfileResult(
    val isLoggedIn: Boolean,
    val krisFlyerProfile: KrisFlyerProfile?
)
