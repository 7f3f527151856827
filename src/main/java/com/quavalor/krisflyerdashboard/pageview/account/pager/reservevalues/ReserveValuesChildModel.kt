/*
 * Mutable holder pairing a nullable name with a nullable value string.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues

data class ReserveValuesChildModel(
        var name: String?,
        var value: String?)
