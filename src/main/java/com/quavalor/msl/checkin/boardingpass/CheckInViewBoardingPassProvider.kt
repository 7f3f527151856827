/*
 * Builds a Google Wallet request from a boarding pass and passes it to CheckInService. The factory
 * makes the request, then the service's Observable is returned unchanged, so the caller decides
 * when to subscribe and how to handle errors.
 */
package com.quavalor.msl.checkin.boardingpass

import com.quavalor.msl.checkin.CheckInService

import io.reactivex.Observable

import javax.inject.Inject

class CheckInViewBoardingPassProvider @Inject constructor(private val checkInViewBoardingPassForGoogleWalletFactory: CheckInViewBoardingPassForGoogleWalletFactory,
                                                           private val checkInService: CheckInService) {
    fun getMobileBoardingPassForGoogleWallet(boardingPass: BoardingPass): Observable<CheckInViewBoardingPassForGoogleWalletResponse> {
        // The request is built eagerly when this method runs, before anything subscribes to the
        // returned Observable.
        return checkInViewBoardingPassForGoogleWalletFactory.getRequest(boardingPass).let {
            checkInService.generateMobileBoardingPassForGoogleWallet(it)
        }
    }
}
