/*
 * An OAuth token whose expiresAt is in timeProvider milliseconds, or -1 when it never expires.
 */
package com.quavalor.msl.authentication

data class Token(val accessToken: String, val refreshToken: String, val expiresAt: Long)
