/*
 * Turns a dynamic statement response into an ordered list of page models, one for each tier
 * section the response contains. Elite silver and gold details go through
 * getDynamicStatementModel, which reads the miles fields. The Q, T and L PPS details go through
 * getPpsDynamicStatementModel, which reads the value fields and attaches the response's shared
 * reserve values. Both builders use the injected helpers for date formatting, the progress
 * percentage, tier labels and gradient colors, so the two model shapes differ only in their source
 * fields and a few fixed defaults.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager

import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.krisflyerdashboard.model.DynamicStatementModel
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerGradientHelper
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMilesHelper
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerTierHelper
import com.quavalor.msl.kfdashboard.KrisflyerDynamicStatementResponse
import javax.inject.Inject

class KrisFlyerMyAccountPagerItemFactory @Inject constructor(private val krisFlyerMilesHelper: KrisFlyerMilesHelper,
                                                             private val krisFlyerTierHelper: KrisFlyerTierHelper,
                                                             private
                                                             val krisFlyerGradientHelper: KrisFlyerGradientHelper) {
    /**
     * The list order is fixed as S, G, Q, T, L, and any section whose details are null is skipped.
     * For example, a response with only gold and tPPS details yields two models, G then T. If
     * every section is null, the result is an empty list.
     */
    fun generateKrisFlyerMyAccountPagerItem(krisflyerDynamicStatementResponse: KrisflyerDynamicStatementResponse): List<DynamicStatementModel> {
        val dynamicStatementList = ArrayList<DynamicStatementModel>()

        val eliteSilver = krisflyerDynamicStatementResponse.eliteSilverDetails
        // let runs only when the details are non-null, so an absent tier adds nothing rather than
        // an empty model.
        eliteSilver?.let { dynamicStatementList.add(getDynamicStatementModel(eliteSilver, KrisFlyerTierType.S)) }

        val eliteGold = krisflyerDynamicStatementResponse.eliteGoldDetails
        eliteGold?.let { dynamicStatementList.add(getDynamicStatementModel(eliteGold, KrisFlyerTierType.G)) }

        val qPPS = krisflyerDynamicStatementResponse.qppsDetails
        // Q, T and L all receive the same ppsReserveValues. Each call formats them again and
        // builds its own copy.
        qPPS?.let { dynamicStatementList.add(getPpsDynamicStatementModel(qPPS, KrisFlyerTierType.Q, krisflyerDynamicStatementResponse.ppsReserveValues)) }

        val tPPS = krisflyerDynamicStatementResponse.tppsDetails
        tPPS?.let { dynamicStatementList.add(getPpsDynamicStatementModel(tPPS, KrisFlyerTierType.T, krisflyerDynamicStatementResponse.ppsReserveValues)) }

        val lPPS = krisflyerDynamicStatementResponse.lppsDetails
        lPPS?.let {
            dynamicStatementList.add(getPpsDynamicStatementModel(lPPS, KrisFlyerTierType.L,
                    krisflyerDynamicStatementResponse.ppsReserveValues))
        }

        return dynamicStatementList
    }

    /**
     * Builds the model for a PPS tier from the values fields. milesOnSQMI is fixed at 0 here,
     * while cumulativeValues and the reformatted reserve values come from the response.
     */
    private fun getPpsDynamicStatementModel(details: KrisflyerDynamicStatementResponse.PpsDetails
                                            ,
                                            tierType: KrisFlyerTierType,
                                            ppsReserveValues: KrisflyerDynamicStatementResponse.PpsReserveValues?
    ): DynamicStatementModel {

        // Progress is derived from values against totalValues by the helper. Status, rewards and
        // the labels depend on the tier, and the status and rewards also depend on the
        // qualification type.
        return DynamicStatementModel(
                milesOrValues = details.values,
                startDate = krisFlyerMilesHelper.getFormattedDateWithLocale(details.startDate),
                byDate = krisFlyerMilesHelper.getFormattedDateWithLocale(details.byDate),
                milesOrValuesNeed = details.valuesNeeded,
                totalMilesOrValues = details.totalValues,
                qualType = details.type,
                milesOnSQMI = 0,
                cumulativeValues = details.cumulativeValues,
                tier = tierType,
                progress = krisFlyerMilesHelper.getKrisflyerMasterheadProgressMilesPercentage(
                        details.values, details.totalValues),
                statusTitle = krisFlyerTierHelper.getTierStatus(tierType, details.type),
                gradientStartColor = krisFlyerGradientHelper.getStartGradientColor(tierType),
                gradientEndColor = krisFlyerGradientHelper.getEndGradientColor(tierType),
                reserveValues = getReserveValuesWithFormattedDates(ppsReserveValues),
                achievedDate = krisFlyerMilesHelper.getFormattedDateWithLocale(details.achievedDate),
                tierLabel = krisFlyerTierHelper.getAchievedStatus(tierType),
                rewardsLabel = krisFlyerTierHelper.getRewardsStatus(
                        tier = tierType, type = details.type),
                aboutLabel = krisFlyerTierHelper.getAboutLabel(tierType)
        )
    }

    /**
     * Builds the model for an elite tier from the miles fields. cumulativeValues is fixed at 0 and
     * reserveValues is null, so only PPS models ever carry reserve values.
     */
    private fun getDynamicStatementModel(details: KrisflyerDynamicStatementResponse.EliteDetails,
                                         tierType: KrisFlyerTierType): DynamicStatementModel {

        return DynamicStatementModel(
                milesOrValues = details.miles,
                startDate = krisFlyerMilesHelper.getFormattedDateWithLocale(details.startDate),
                byDate = krisFlyerMilesHelper.getFormattedDateWithLocale(details.byDate),
                milesOrValuesNeed = details.milesNeeded,
                totalMilesOrValues = details.totalMiles,
                qualType = details.type,
                milesOnSQMI = details.milesOnSQMI,
                cumulativeValues = 0,
                tier = tierType,
                progress = krisFlyerMilesHelper.getKrisflyerMasterheadProgressMilesPercentage(
                        details.miles, details.totalMiles),
                statusTitle = krisFlyerTierHelper.getTierStatus(tierType, details.type),
                gradientStartColor = krisFlyerGradientHelper.getStartGradientColor(tierType),
                gradientEndColor = krisFlyerGradientHelper.getEndGradientColor(tierType),
                reserveValues = null,
                achievedDate = krisFlyerMilesHelper.getFormattedDateWithLocale(details.achievedDate),
                tierLabel = krisFlyerTierHelper.getAchievedStatus(tierType),
                rewardsLabel = krisFlyerTierHelper.getRewardsStatus(
                        tier = tierType, type = details.type),
                aboutLabel = krisFlyerTierHelper.getAboutLabel(tierType)
        )
    }

    /**
     * Returns a new PpsReserveValues whose detail expiry dates have been passed through the
     * reserve-value date formatter. The total is kept unchanged. A null input returns null, null
     * details give an empty list, and null entries are dropped. For example, details [A, null, B]
     * give two formatted entries.
     */
    private fun getReserveValuesWithFormattedDates(ppsReserveValues: KrisflyerDynamicStatementResponse.PpsReserveValues?): KrisflyerDynamicStatementResponse.PpsReserveValues? {
        if (ppsReserveValues == null) return null

        val ppsReserveValueDetailsList = ArrayList<KrisflyerDynamicStatementResponse.PpsReserveValueDetails>()
        // Reassigned for each entry, and it holds only the most recently formatted expiry date.
        var expectedDate: String?
        val actualReserveValueDetailList = ppsReserveValues.details

        actualReserveValueDetailList?.forEach {
            if (it != null) {
                expectedDate = krisFlyerMilesHelper.getFormattedDateFroReserveValues(it.expiryDate)

                ppsReserveValueDetailsList.add(KrisflyerDynamicStatementResponse.PpsReserveValueDetails(
                        reserveValue = it.reserveValue,
                        expiryDate = expectedDate
                ))
            }
        }

        // The total is copied as it is, and only the detail list is rebuilt.
        return KrisflyerDynamicStatementResponse.PpsReserveValues(ppsReserveValues.total, ppsReserveValueDetailsList)
    }

}
