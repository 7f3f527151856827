/*
 * Login outcome; the one-argument constructor leaves token and kfNumber null.
 */
package com.quavalor.krisflyer

data class KrisFlyerLoginResult(
    val isLoggedIn: Boolean,
    val token: String?,
    val kfNumber: String?
) {

    constructor(isLoggedIn: Boolean) : this(isLoggedIn, null, null)

}
