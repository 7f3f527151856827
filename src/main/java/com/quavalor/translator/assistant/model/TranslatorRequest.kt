/*
 * Bundles q, source, target and format as immutable values for one translator request.
 */
package com.quavalor.translator.assistant.model

data class TranslatorRequest(val q: String, val source: String, val target: String, val format: String)
