package com.quavalor.msl.common

/**
 * The backend's booking session: sent back unchanged with each call of one booking flow.
 */
data class CslSession(val sessionId: String, val pageTicket: String)
