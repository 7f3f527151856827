/*
 * Wraps a Dagger check-in component built from a given Retrofit instance and hands out its
 * service, confirm segment provider and segment request factory. Each graph builds its own
 * component once, when it is constructed.
 */
package com.quavalor.msl.checkin

import com.quavalor.msl.checkin.confirm.CheckInConfirmSegmentProvider
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory

import retrofit2.Retrofit

class CheckInObjectGraph(retrofit: Retrofit) {

    private val component: CheckInServiceComponent =
            DaggerCheckInServiceComponent.builder()
                    .checkInServiceModule(CheckInServiceModule(retrofit))
                    .build()

    fun checkInService(): CheckInService = component.checkInService()

    fun checkInConfirmSegmentProvider(): CheckInConfirmSegmentProvider = component.checkInConfirmSegmentProvider()

    fun checkInSegmentRequestFactory(): CheckInSegmentRequestFactory = component.checkInSegmentRequestFactory()
}
