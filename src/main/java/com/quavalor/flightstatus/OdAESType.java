/*
 * Labels for actual, estimated and scheduled times. Source retention drops the annotation after
 * compilation.
 */
package com.quavalor.flightstatus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OdAESType {
  String ACTUAL = "Actual";
  String ESTIMATED = "Estimated";
  String SCHEDULED = "Scheduled";
}
