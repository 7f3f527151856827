/*
 * Mutable holder pairing a nullable title with an optional child-model list.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues

data class ReserveValuesParentModel(
        var title: String?,
        var reserveValuesChildModelList: List<ReserveValuesChildModel>?)
