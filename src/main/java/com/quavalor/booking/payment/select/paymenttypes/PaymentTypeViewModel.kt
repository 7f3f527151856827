/*
 * Wraps a payment card logo's drawable id; @DrawableRes lets lint check callers.
 */
package com.quavalor.booking.payment.select.paymenttypes

import android.support.annotation.DrawableRes

class PaymentTypeViewModel(@DrawableRes val paymentCardLogo: Int)
