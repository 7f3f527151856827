/*
 * Pairs a login flag with a KrisFlyer card that may be null.
 */
package com.quavalor.krisflyer.ecard

data class KrisFlyerECardResult(val isLoggedIn: Boolean, val krisFlyer: KrisFlyerECard?)
