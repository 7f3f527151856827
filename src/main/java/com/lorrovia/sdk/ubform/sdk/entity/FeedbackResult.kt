package com.lorrovia.sdk.ubform.sdk.entity

import java.io.Serializable

/**
 * What a finished form hands back to the app with its close intent.
 */
class FeedbackResult : Serializable
