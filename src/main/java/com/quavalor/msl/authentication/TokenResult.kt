/*
 * Token outcome: not signed in, refresh failed with a message, or a Token.
 */
package com.quavalor.msl.authentication

sealed class TokenResult {
    class NotAuthenticated : TokenResult()
    data class RefreshFailed(val error: String) : TokenResult()
    data class Success(val token: Token) : TokenResult()
}
