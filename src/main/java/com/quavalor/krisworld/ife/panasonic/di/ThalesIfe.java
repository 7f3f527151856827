package com.quavalor.krisworld.ife.panasonic.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the IFEInterface of the Thales in-flight entertainment system.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ThalesIfe {
}
