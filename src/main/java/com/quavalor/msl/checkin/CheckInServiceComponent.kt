/*
 * Singleton-scoped Dagger component exposing three check-in objects. The module's providers carry
 * no scope, so each call to them builds a fresh object rather than reusing a cached one.
 */
package com.quavalor.msl.checkin

import com.quavalor.msl.checkin.confirm.CheckInConfirmSegmentProvider
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [CheckInServiceModule::class])
interface CheckInServiceComponent {

    fun checkInService(): CheckInService

    fun checkInConfirmSegmentProvider(): CheckInConfirmSegmentProvider

    fun checkInSegmentRequestFactory(): CheckInSegmentRequestFactory
}
