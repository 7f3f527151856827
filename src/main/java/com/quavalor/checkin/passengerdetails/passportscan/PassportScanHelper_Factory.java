/*
 * Supplies PassportScanHelper through Dagger's Factory interface. There are no dependencies, so
 * create returns one shared factory object, while get, provideInstance and newPassportScanHelper
 * each construct a new helper.
 */
package com.quavalor.checkin.passengerdetails.passportscan;

import dagger.internal.Factory;

public final class PassportScanHelper_Factory implements Factory<PassportScanHelper> {
    /**
     * One instance can be shared because the factory has no fields.
     */
    private static final PassportScanHelper_Factory INSTANCE = new PassportScanHelper_Factory();

    @Override
    public PassportScanHelper get() {
        return provideInstance();
    }

    public static PassportScanHelper provideInstance() {
        return new PassportScanHelper();
    }

    public static PassportScanHelper_Factory create() {
        return INSTANCE;
    }

    public static PassportScanHelper newPassportScanHelper() {
        return new PassportScanHelper();
    }
}
