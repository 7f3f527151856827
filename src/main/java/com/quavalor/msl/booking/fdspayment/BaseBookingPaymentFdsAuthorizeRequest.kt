/*
 * Empty abstract supertype shared by the card and token authorize requests.
 */
package com.quavalor.msl.booking.fdspayment

abstract class BaseBookingPaymentFdsAuthorizeRequest
