/*
 * Builds MembershipCardPresenter objects for Dagger from six providers. The constructor and create
 * only store the providers. get delegates to provideInstance, which calls each provider once and
 * passes the results positionally to the presenter constructor. Every get therefore yields a new
 * presenter. Whether its dependencies are shared depends only on what the providers return.
 * newMembershipCardPresenter is the path for callers that already hold all six dependencies.
 */
package com.quavalor.krisflyerdashboard.membershipcard;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.krisflyerdashboard.membershipcard.support.KrisFlyerECardRepository;
import com.quavalor.krisflyerdashboard.membershipcard.support.KrisFlyerTierValidator;
import com.quavalor.krisflyerdashboard.membershipcard.support.MembershipCardHelper;
import com.quavalor.krisflyerdashboard.membershipcard.support.QrCodeGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipCardPresenter_Factory implements Factory<MembershipCardPresenter> {
  private final Provider<MembershipCardHelper> membershipCardHelperProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<KrisFlyerTierValidator> krisFlyerTierValidatorProvider;

  private final Provider<QrCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<KrisFlyerECardRepository> krisFlyerECardRepositoryProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix. It still holds a provider of
   * DateProvider, not a DateProvider itself.
   */
  private final Provider<DateProvider> dateProvider;

  /**
   * The six providers are stored in the same order as the presenter constructor's parameters. get
   * and provideInstance pass them on in that order.
   */
  public MembershipCardPresenter_Factory(
      Provider<MembershipCardHelper> membershipCardHelperProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<KrisFlyerTierValidator> krisFlyerTierValidatorProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<KrisFlyerECardRepository> krisFlyerECardRepositoryProvider,
      Provider<DateProvider> dateProvider) {
    this.membershipCardHelperProvider = membershipCardHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.krisFlyerTierValidatorProvider = krisFlyerTierValidatorProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.krisFlyerECardRepositoryProvider = krisFlyerECardRepositoryProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public MembershipCardPresenter get() {
    // No caching happens here, so each call builds a fresh presenter and pulls one value from
    // every provider.
    return provideInstance(membershipCardHelperProvider, dateFormatterProvider, krisFlyerTierValidatorProvider, qrCodeGeneratorProvider, krisFlyerECardRepositoryProvider, dateProvider);
  }

  public static MembershipCardPresenter provideInstance(
      Provider<MembershipCardHelper> membershipCardHelperProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<KrisFlyerTierValidator> krisFlyerTierValidatorProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<KrisFlyerECardRepository> krisFlyerECardRepositoryProvider,
      Provider<DateProvider> dateProvider) {
    // Java evaluates arguments left to right, so the providers are queried in that order. If one
    // throws, the presenter is never constructed.
    return new MembershipCardPresenter(membershipCardHelperProvider.get(), dateFormatterProvider.get(), krisFlyerTierValidatorProvider.get(), qrCodeGeneratorProvider.get(), krisFlyerECardRepositoryProvider.get(), dateProvider.get());
  }

  /**
   * Equivalent to calling the constructor; nothing is fetched from the providers yet.
   */
  public static MembershipCardPresenter_Factory create(
      Provider<MembershipCardHelper> membershipCardHelperProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<KrisFlyerTierValidator> krisFlyerTierValidatorProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<KrisFlyerECardRepository> krisFlyerECardRepositoryProvider,
      Provider<DateProvider> dateProvider) {
    return new MembershipCardPresenter_Factory(membershipCardHelperProvider, dateFormatterProvider, krisFlyerTierValidatorProvider, qrCodeGeneratorProvider, krisFlyerECardRepositoryProvider, dateProvider);
  }

  /**
   * Builds the presenter straight from the given dependencies, with no provider involved.
   */
  public static MembershipCardPresenter newMembershipCardPresenter(
      MembershipCardHelper membershipCardHelper, DateFormatter dateFormatter,
      KrisFlyerTierValidator krisFlyerTierValidator, QrCodeGenerator qrCodeGenerator,
      KrisFlyerECardRepository krisFlyerECardRepository, DateProvider dateProvider) {
    return new MembershipCardPresenter(membershipCardHelper, dateFormatter, krisFlyerTierValidator, qrCodeGenerator, krisFlyerECardRepository, dateProvider);
  }
}
