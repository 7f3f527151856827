package com.quavalor.translator.assistant.service

import com.quavalor.translator.assistant.model.TextToSpeechRequest
import com.quavalor.translator.assistant.model.TextToSpeechResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface SpeechService {

    /**
     * Synthesises the request text; the response carries the audio as Base64.
     */
    @POST("v1/text:synthesize?key=YOUR_GOOGLE_API_KEY")
    fun textToSpeechBase64(@Body request: TextToSpeechRequest): Observable<TextToSpeechResponse>
}
