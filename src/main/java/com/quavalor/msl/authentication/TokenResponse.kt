/*
 * Holds a token reply that Gson maps from snake_case JSON keys; expiresIn may be null.
 */
package com.quavalor.msl.authentication

import com.google.gson.annotations.SerializedName

data class TokenResponse(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("refresh_token")
        val refreshToken: String,
        @SerializedName("expires_in")
        val expiresIn: Long?) {
}
