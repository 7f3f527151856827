package com.quavalor.msl.push.register

/**
 * Success carries the token the server registered.
 */
sealed class RegisterPushResult {
    data class Success(val deviceToken: String) : RegisterPushResult()
    class Failed : RegisterPushResult()
}
