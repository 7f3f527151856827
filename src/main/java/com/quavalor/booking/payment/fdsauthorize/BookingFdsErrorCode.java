/*
 * Error code strings that FdsAuthorizeProvider compares with the code of a failed authorization.
 * The annotation itself is kept only in source.
 */
package com.quavalor.booking.payment.fdsauthorize;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BookingFdsErrorCode {
  String ACCEPT_3DS_REQUIRED = "ACCEPT_3DS_REQUIRED";
  String CHALLENGE_3DS_REQUIRED = "CHALLENGE_3DS_REQUIRED";
  String CHALLENGED_CARD = "CHALLENGED_CARD";
  String FDS_FAILURE = "FDS_FAILURE";
}
