/*
 * Builds MembershipCardDetailsPresenter instances from five providers: a tier validator, a miles
 * helper, a date formatter, a date provider and an e-card repository. get() delegates to the
 * static provideInstance, which takes one value from each provider and passes the values to the
 * presenter's constructor in that fixed order. create wraps providers into a factory, and
 * newMembershipCardDetailsPresenter takes values that are already resolved instead of providers.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.krisflyerdashboard.membershipcard.support.KrisFlyerECardRepository;
import com.quavalor.krisflyerdashboard.membershipcard.support.KrisFlyerTierValidator;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMilesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipCardDetailsPresenter_Factory implements Factory<MembershipCardDetailsPresenter> {
    private final Provider<KrisFlyerTierValidator> krisFlyerTierValidatorProvider;

    /**
     * The field and parameter names say formatter, but the type is KrisFlyerMilesHelper, and that
     * helper is what reaches the presenter's second constructor argument.
     */
    private final Provider<KrisFlyerMilesHelper> krisFlyerMilesFormatterProvider;

    private final Provider<DateFormatter> dateFormatterProvider;

    /**
     * Unlike the other fields, this name has no Provider suffix, but it is still a Provider of
     * DateProvider and supplies the fourth constructor argument.
     */
    private final Provider<DateProvider> dateProvider;

    private final Provider<KrisFlyerECardRepository> krisFlyerECardRepositoryProvider;

    public MembershipCardDetailsPresenter_Factory(Provider<KrisFlyerTierValidator> krisFlyerTierValidatorProvider,
                                           Provider<KrisFlyerMilesHelper> krisFlyerMilesFormatterProvider,
                                           Provider<DateFormatter> dateFormatterProvider,
                                           Provider<DateProvider> dateProvider,
                                           Provider<KrisFlyerECardRepository> krisFlyerECardRepositoryProvider) {
        this.krisFlyerTierValidatorProvider = krisFlyerTierValidatorProvider;
        this.krisFlyerMilesFormatterProvider = krisFlyerMilesFormatterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.dateProvider = dateProvider;
        this.krisFlyerECardRepositoryProvider = krisFlyerECardRepositoryProvider;
    }

    @Override
    public MembershipCardDetailsPresenter get() {
        // Nothing is cached here, so every get() returns a distinct presenter.
        return provideInstance(krisFlyerTierValidatorProvider, krisFlyerMilesFormatterProvider, dateFormatterProvider, dateProvider, krisFlyerECardRepositoryProvider);
    }

    public static MembershipCardDetailsPresenter provideInstance(Provider<KrisFlyerTierValidator> krisFlyerTierValidatorProvider,
                                                          Provider<KrisFlyerMilesHelper> krisFlyerMilesFormatterProvider,
                                                          Provider<DateFormatter> dateFormatterProvider,
                                                          Provider<DateProvider> dateProvider,
                                                          Provider<KrisFlyerECardRepository> krisFlyerECardRepositoryProvider) {
        // Provider order must match the constructor's parameter order. Java evaluates the
        // arguments left to right, so an exception from any provider stops the call before the
        // presenter is built.
        return new MembershipCardDetailsPresenter(krisFlyerTierValidatorProvider.get(), krisFlyerMilesFormatterProvider.get(), dateFormatterProvider.get(), dateProvider.get(), krisFlyerECardRepositoryProvider.get());
    }

    /**
     * Only stores the providers; none of them is called until get() runs.
     */
    public static MembershipCardDetailsPresenter_Factory create(
            Provider<KrisFlyerTierValidator> krisFlyerTierValidatorProvider,
            Provider<KrisFlyerMilesHelper> krisFlyerMilesFormatterProvider,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<DateProvider> dateProvider,
            Provider<KrisFlyerECardRepository> krisFlyerECardRepositoryProvider) {
        return new MembershipCardDetailsPresenter_Factory(krisFlyerTierValidatorProvider, krisFlyerMilesFormatterProvider, dateFormatterProvider, dateProvider, krisFlyerECardRepositoryProvider);
    }

    /**
     * Builds a presenter from values that are already resolved, for callers that hold instances
     * rather than providers.
     */
    public static MembershipCardDetailsPresenter newMembershipCardDetailsPresenter(KrisFlyerTierValidator krisFlyerTierValidator,
                                                                            KrisFlyerMilesHelper krisFlyerMilesFormatter, DateFormatter dateFormatter, DateProvider dateProvider, KrisFlyerECardRepository krisFlyerECardRepository) {
        return new MembershipCardDetailsPresenter(krisFlyerTierValidator, krisFlyerMilesFormatter, dateFormatter, dateProvider, krisFlyerECardRepository);
    }
}
