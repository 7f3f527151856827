/*
 * Pairs an airline code with a membership number as an immutable value.
 */
package com.quavalor.krisflyer

data class FrequentFlyerInfo(
    val airlineCode: String,
    val membershipNumber: String
)
