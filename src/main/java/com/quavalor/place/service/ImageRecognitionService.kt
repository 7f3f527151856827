/*
 * Declares one Retrofit POST to the images:annotate path that sends an ImageRecognitionRequest as
 * the body and emits the ImageRecognitionResponse as an Observable.
 */
package com.quavalor.place.service

import com.quavalor.place.model.ImageRecognitionRequest
import com.quavalor.place.model.ImageRecognitionResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ImageRecognitionService {

    @POST("v1/images:annotate?key=YOUR_GOOGLE_API_KEY")
    fun recognition(@Body request: ImageRecognitionRequest): Observable<ImageRecognitionResponse>
}
