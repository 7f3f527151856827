/*
 * Result of reading the stored token: NotFound, or Success carrying the Token.
 */
package com.quavalor.msl.authentication

sealed class TokenStoreResult {
    class NotFound : TokenStoreResult()
    data class Success(val token: Token) : TokenStoreResult()
}
