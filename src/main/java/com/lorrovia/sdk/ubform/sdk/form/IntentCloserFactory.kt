/*
 * Packs the form type and an optional result into one action intent, under fixed extra keys.
 */
package com.lorrovia.sdk.ubform.sdk.form

import android.content.Intent
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult

/**
 * Builds the local broadcast that closes a form of the given type.
 */
object IntentCloserFactory {

    const val ACTION_CLOSE_FORM = "com.lorrovia.sdk.ubform.CLOSE_FORM"
    const val EXTRA_FORM_TYPE = "formType"
    const val EXTRA_FEEDBACK_RESULT = "feedbackResult"

    @JvmStatic
    fun createIntent(formType: String, feedbackResult: FeedbackResult?): Intent =
            Intent(ACTION_CLOSE_FORM)
                    .putExtra(EXTRA_FORM_TYPE, formType)
                    .putExtra(EXTRA_FEEDBACK_RESULT, feedbackResult)
}
