/*
 * Supplies the about-qualification presenter to dependency injection from a tier helper provider
 * and a find-out-more link helper provider. get() and provideInstance() resolve both providers and
 * pass the results to the presenter's constructor. create() wraps the providers for an injector,
 * and the static constructor proxy takes helpers that are already built.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.about;

import com.quavalor.krisflyerdashboard.pageview.account.pager.about.support.KrisflyerAboutFindOutMoreLinkHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerTierHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisFlyerAboutQualificationPresenter_Factory implements Factory<KrisFlyerAboutQualificationPresenter> {
  /**
   * The providers are held unresolved and are asked for values only when get() or
   * provideInstance() runs.
   */
  private final Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider;

  private final Provider<KrisflyerAboutFindOutMoreLinkHelper> krisflyerAboutFindOutMoreLinkHelperProvider;

  public KrisFlyerAboutQualificationPresenter_Factory(
      Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider, 
      Provider<KrisflyerAboutFindOutMoreLinkHelper> krisflyerAboutFindOutMoreLinkHelperProvider) {
    this.krisFlyerTierHelperProvider = krisFlyerTierHelperProvider;
    this.krisflyerAboutFindOutMoreLinkHelperProvider = krisflyerAboutFindOutMoreLinkHelperProvider;
  }

  @Override
  public KrisFlyerAboutQualificationPresenter get() {
    // Nothing is cached, so each get() call returns a new presenter.
    return provideInstance(
        krisFlyerTierHelperProvider, krisflyerAboutFindOutMoreLinkHelperProvider);
  }

  public static KrisFlyerAboutQualificationPresenter provideInstance(
      Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider, 
      Provider<KrisflyerAboutFindOutMoreLinkHelper> krisflyerAboutFindOutMoreLinkHelperProvider) {
    // The order matches the constructor: the tier helper first, then the link helper. Swapping the
    // two providers would not compile, because their types differ.
    return new KrisFlyerAboutQualificationPresenter(
        krisFlyerTierHelperProvider.get(), krisflyerAboutFindOutMoreLinkHelperProvider.get());
  }

  public static KrisFlyerAboutQualificationPresenter_Factory create(
      Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider, 
      Provider<KrisflyerAboutFindOutMoreLinkHelper> krisflyerAboutFindOutMoreLinkHelperProvider) {
    return new KrisFlyerAboutQualificationPresenter_Factory(
        krisFlyerTierHelperProvider, krisflyerAboutFindOutMoreLinkHelperProvider);
  }

  /** Proxies the {@link KrisFlyerAboutQualificationPresenter} constructor. */
  public static KrisFlyerAboutQualificationPresenter newKrisFlyerAboutQualificationPresenter(KrisFlyerTierHelper krisFlyerTierHelper, KrisflyerAboutFindOutMoreLinkHelper krisflyerAboutFindOutMoreLinkHelper) {
    return new KrisFlyerAboutQualificationPresenter(krisFlyerTierHelper, krisflyerAboutFindOutMoreLinkHelper);
  }
}
