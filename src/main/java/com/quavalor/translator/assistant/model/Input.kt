/*
 * Carries a single text string as the only input field.
 */
package com.quavalor.translator.assistant.model

data class Input(val text: String)
