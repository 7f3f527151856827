/*
 * Holds an authentication error and its description as two non-null strings.
 */
package com.quavalor.network

data class AuthenticationServiceExceptionModel(val error: String, val error_description: String)
