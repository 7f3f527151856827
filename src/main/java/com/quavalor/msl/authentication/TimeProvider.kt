package com.quavalor.msl.authentication

import javax.inject.Inject

/**
 * The clock token expiry is measured on, in milliseconds.
 */
class TimeProvider @Inject constructor() {
    fun now(): Long = System.currentTimeMillis()
}
