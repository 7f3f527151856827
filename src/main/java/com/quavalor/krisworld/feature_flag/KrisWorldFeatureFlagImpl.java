package com.quavalor.krisworld.feature_flag;

import javax.inject.Inject;

/**
 * The remote configuration has no Thales pairing switch, so it stays off, as every switch does by default.
 */
public class KrisWorldFeatureFlagImpl implements KrisWorldFeatureFlag {

    @Inject
    public KrisWorldFeatureFlagImpl() {
    }

    @Override
    public boolean enableThalesPairing() {
        return false;
    }
}
