/*
 * Source-retained annotation that marks strings holding 3ds validation error codes, together with
 * the failure code constant.
 */
package com.quavalor.booking.payment.threedsvalidation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Validate3dsErrorCode {
    String ERROR_3DS_FAILURE = "3DS_FAILED";
}
