/*
 * Holds a device token and device type together as one immutable value.
 */
package com.quavalor.msl.push.register

data class RegisterPushRequest(val deviceToken: String,
                               val deviceType: String)
