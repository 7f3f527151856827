package com.quavalor.krisworld.feature_flag;

/**
 * KrisWorld feature switches.
 */
public interface KrisWorldFeatureFlag {

    boolean enableThalesPairing();
}
