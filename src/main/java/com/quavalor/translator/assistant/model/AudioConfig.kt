/*
 * Carries an audio encoding name and a sample rate, both as strings.
 */
package com.quavalor.translator.assistant.model

data class AudioConfig(val audioEncoding: String, val sampleRateHertz: String)
