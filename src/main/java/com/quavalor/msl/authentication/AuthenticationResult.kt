/*
 * The outcome of a login attempt: success without data, or failure with its cause.
 */
package com.quavalor.msl.authentication

sealed class AuthenticationResult {
    class Success : AuthenticationResult()
    data class Failure(val throwable: Throwable) : AuthenticationResult()
}
