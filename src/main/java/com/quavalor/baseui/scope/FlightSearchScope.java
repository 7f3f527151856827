package com.quavalor.baseui.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Lifetime of one booking flow (FlightSearchComponent): one instance per flight search.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FlightSearchScope {
}
