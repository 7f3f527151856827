/*
 * Wraps a Subscribe value as the single field of a request object.
 */
package com.quavalor.msl.push.register

data class SubscriptionPushRequest(val subscribe: Subscribe)
