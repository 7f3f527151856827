/*
 * Carries one target string as the request's only field.
 */
package com.quavalor.translator.assistant.model

data class LanguageRequest(val target: String)
