/*
 * Single-letter codes for contact types, kept as annotation constants that exist only in source.
 */
package com.quavalor.krisflyer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KrisFlyerContactType {

  String MOBILE = "M";

  String HOME = "H";

  String BUSINESS = "B";
}
