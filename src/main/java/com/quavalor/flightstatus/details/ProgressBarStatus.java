/*
 * Names the three progress bar states that ProgressBarStatusFinder returns; the annotation is kept
 * in source only.
 */
package com.quavalor.flightstatus.details;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProgressBarStatus {
    String MIDDLE = "MIDDLE";
    String DEPARTING = "DEPARTING";
    String ARRIVING = "ARRIVING";
}
