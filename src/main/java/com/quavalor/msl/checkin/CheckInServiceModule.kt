/*
 * Dagger module that supplies check-in objects from a Retrofit instance passed in at construction.
 * CheckInConfirmRequestFactory takes the converter and the filter from the providers below, so
 * Dagger resolves those first. None of the methods is scoped, so every injection gets a new
 * object, including a new Retrofit service proxy.
 */
package com.quavalor.msl.checkin

import com.quavalor.msl.checkin.confirm.CheckInConfirmRequestFactory
import com.quavalor.msl.checkin.confirm.CheckInSegmentConverter
import com.quavalor.msl.checkin.confirm.ConfirmSegmentFilter
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class CheckInServiceModule(private val retrofit: Retrofit) {

    @Provides
    @JvmName("providesCheckInService\$msl_check_in_release")
    internal fun providesCheckInService(): CheckInService = retrofit.create(CheckInService::class.java)

    @Provides
    @JvmName("providesCheckInSegmentRequestFactory\$msl_check_in_release")
    internal fun providesCheckInSegmentRequestFactory(): CheckInSegmentRequestFactory = CheckInSegmentRequestFactory()

    @Provides
    @JvmName("providesCheckInConfirmRequestFactory\$msl_check_in_release")
    internal fun providesCheckInConfirmRequestFactory(segmentConverter: CheckInSegmentConverter,
                                                      confirmSegmentFilter: ConfirmSegmentFilter): CheckInConfirmRequestFactory
            = CheckInConfirmRequestFactory(segmentConverter, confirmSegmentFilter)

    @Provides
    @JvmName("providesCheckInConfirmSegmentConverter\$msl_check_in_release")
    internal fun providesCheckInConfirmSegmentConverter(): CheckInSegmentConverter = CheckInSegmentConverter()

    @Provides
    @JvmName("providesConfirmSegmentFilter\$msl_check_in_release")
    internal fun providesConfirmSegmentFilter(): ConfirmSegmentFilter = ConfirmSegmentFilter()
}
