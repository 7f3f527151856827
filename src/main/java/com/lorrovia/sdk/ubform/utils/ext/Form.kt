package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context
import android.support.v4.content.LocalBroadcastManager

import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.IntentCloserFactory
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.utils.LoggingUtils

/**
 * Sends a local broadcast with an Intent to close the form.
 * @param model the form model from where to extract the formType to generate the intent.
 * @param feedbackResult optional feedback result passed on to the close intent.
 */
fun Context.sendCloseFormBroadcast(model: FormModel, feedbackResult: FeedbackResult?) {
    // Failures in creating or sending the intent are only logged, so the form stays open and the
    // caller gets no error.
    try {
        val intent = IntentCloserFactory.createIntent(model.formType, feedbackResult)
        // The broadcast stays within this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    } catch (e: Exception) {
        LoggingUtils.logErrorInternal("Cannot create IntentCloser")
    }
}
