/*
 * Stateless factory for MembershipCardHelper: create hands out one shared factory, while get,
 * provideInstance and newMembershipCardHelper each construct a new helper.
 */
package com.quavalor.krisflyerdashboard.membershipcard.support;

import dagger.internal.Factory;

public final class MembershipCardHelper_Factory implements Factory<MembershipCardHelper> {
    /**
     * Built once when the class initialises, so create never allocates.
     */
    private static final MembershipCardHelper_Factory INSTANCE = new MembershipCardHelper_Factory();

    @Override
    public MembershipCardHelper get() {
        return provideInstance();
    }

    public static MembershipCardHelper provideInstance() {
        return new MembershipCardHelper();
    }

    public static MembershipCardHelper_Factory create() {
        return INSTANCE;
    }

    public static MembershipCardHelper newMembershipCardHelper() {
        return new MembershipCardHelper();
    }
}
