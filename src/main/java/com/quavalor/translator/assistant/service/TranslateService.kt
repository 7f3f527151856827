package com.quavalor.translator.assistant.service

import com.quavalor.translator.assistant.model.LanguageRequest
import com.quavalor.translator.assistant.model.LanguageResponse
import com.quavalor.translator.assistant.model.TranslatorRequest
import com.quavalor.translator.assistant.model.TranslatorResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface TranslateService {

    /**
     * Translates the request text from its source language to its target language.
     */
    @POST("language/translate/v2?key=YOUR_GOOGLE_API_KEY")
    fun translate(@Body request: TranslatorRequest): Observable<TranslatorResponse>

    /**
     * Lists the supported languages, their names written in the request's target language.
     */
    @POST("language/translate/v2/languages?key=YOUR_GOOGLE_API_KEY")
    fun translateList(@Body request: LanguageRequest): Observable<LanguageResponse>
}
