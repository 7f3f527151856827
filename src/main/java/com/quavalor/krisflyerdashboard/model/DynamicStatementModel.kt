/*
 * Immutable holder of one dynamic statement's figures, tier and display values, built from a tier
 * plus KrisflyerDynamicStatementResponse data.
 */
package com.quavalor.krisflyerdashboard.model

import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.msl.kfdashboard.KrisflyerDynamicStatementResponse

data class DynamicStatementModel(
    val milesOrValues: Long,
    val startDate: String?,
    val byDate: String?,
    val milesOrValuesNeed: Long,
    val totalMilesOrValues: Long,
    val qualType: String,
    val milesOnSQMI: Long = 0,
    val cumulativeValues: Long = 0,
    val tier: KrisFlyerTierType,
    val progress: Int,
    val statusTitle: Int,
    val gradientStartColor: Int,
    val gradientEndColor: Int,
    val reserveValues: KrisflyerDynamicStatementResponse.PpsReserveValues?,
    val achievedDate: String?,
    val tierLabel: Int?,
    val rewardsLabel: Int,
    val aboutLabel: Int
)
