/*
 * Exposes the nested language list, reading through data on every access.
 */
package com.quavalor.translator.assistant.model

data class LanguageResponse(val data: DataLanguage) {

    val languages: List<LanguageEntity>
        get() = data.languages
}
