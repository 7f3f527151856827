/*
 * Holds login credentials, replacing a null username or password with empty strings.
 */
package com.quavalor.msl.authentication

data class Authentication(private val username: String? = "", private val password: String? = "") {
    fun getUsername(): String = username ?: ""

    fun getPassword(): String = password ?: ""
}
