package com.quavalor.msl.kfdashboard

/**
 * A member's progress towards each tier. Only the sections that apply to the member are present:
 * the elite tiers count miles, the PPS tiers count values.
 */
data class KrisflyerDynamicStatementResponse(
        val eliteSilverDetails: EliteDetails?,
        val eliteGoldDetails: EliteDetails?,
        val qppsDetails: PpsDetails?,
        val tppsDetails: PpsDetails?,
        val lppsDetails: PpsDetails?,
        val ppsReserveValues: PpsReserveValues?,
        val expiringMiles: ExpiringMiles?
) {

    data class EliteDetails(
            val type: String,
            val miles: Long,
            val milesNeeded: Long,
            val totalMiles: Long,
            val milesOnSQMI: Long,
            val startDate: String?,
            val byDate: String?,
            val achievedDate: String?
    )

    data class PpsDetails(
            val type: String,
            val values: Long,
            val valuesNeeded: Long,
            val totalValues: Long,
            val cumulativeValues: Long,
            val startDate: String?,
            val byDate: String?,
            val achievedDate: String?
    )

    data class PpsReserveValues(
            val total: Long,
            val details: List<PpsReserveValueDetails>?
    )

    data class PpsReserveValueDetails(
            val reserveValue: Long,
            val expiryDate: String?
    )

    /**
     * miles is the formatted figure shown as it comes, e.g. "1,200".
     */
    data class ExpiringMiles(
            val miles: String,
            val byDate: String?
    )
}
