/*
 * Gets the dynamic statement in two steps. It first reads the access token, failing with
 * "AccessToken is empty!" when the token is null or empty. It then calls the dashboard service
 * with that token and the tier, and returns the first response.
 */
package com.quavalor.krisflyerdashboard

import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.kfdashboard.KfDashboardService
import com.quavalor.msl.kfdashboard.KrisflyerDynamicStatementResponse

import io.reactivex.Single

import javax.inject.Inject

class DynamicStatementProviderImpl @Inject constructor(private val authenticationRepository: AuthenticationRepository,
                                                       private val krisflyerDashboardService: KfDashboardService)
    : DynamicStatementProvider {

    override fun getDynamicStatement(tier: String): Single<KrisflyerDynamicStatementResponse> {
        return authenticationRepository.getTokenString()
                .flatMap { if (!it.token.isNullOrEmpty()) Single.just(it.token) else Single.error(Exception("AccessToken is empty!")) }
                .flatMap {
                    // The earlier check guarantees the token here is neither null nor empty.
                    return@flatMap geDynamicData(it!!, tier)
                }
    }

    private fun geDynamicData(accessToken: String, tier: String): Single<KrisflyerDynamicStatementResponse> {
        // firstOrError keeps only the first emission. If the service stream completes without an
        // item, the Single fails with NoSuchElementException.
        return krisflyerDashboardService.getDynamicStatement(accessToken, tier).firstOrError()
    }
}
