/*
 * Supplies the dynamic statement for a tier as a single asynchronous result.
 */
package com.quavalor.krisflyerdashboard

import com.quavalor.msl.kfdashboard.KrisflyerDynamicStatementResponse

import io.reactivex.Single

interface DynamicStatementProvider {
    fun getDynamicStatement(tier: String): Single<KrisflyerDynamicStatementResponse>
}
