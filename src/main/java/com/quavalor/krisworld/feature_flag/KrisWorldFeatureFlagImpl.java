package com.quavalor.krisworld.feature_flag;

import javax.inject.Inject;

/**
 * The remote configuration has no Thales pairing switch, so it is on, as every switch is by default.
 */
public class KrisWorldFeatureFlagImpl implements KrisWorldFeatureFlag {

    @Inject
    public KrisWorldFeatureFlagImpl() {
    }

    @Override
    public boolean enableThalesPairing() {
        return true;
    }
}
