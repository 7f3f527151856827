/*
 * Declares how the KrisFlyerProvider's dependencies are built from Retrofit, TokenStore and
 * Context. The MSL, payment and authentication graphs share one Retrofit; the authentication graph
 * also takes the TokenStore, and the inbox database graph takes the Context. Each graph is then
 * asked for the service or repository it holds. providesKrisFlyerProvider combines those with
 * profile storage, two mappers and the feature flag. The methods are unscoped instance methods, so
 * a component needs a module instance and builds new objects on every request.
 */
package com.quavalor.krisflyer;

import android.content.Context;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.inbox.database.InboxDatabaseObjectGraph;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.ecard.KrisFlyerProfileECardModelMapper;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;
import com.quavalor.msl.payment.PaymentObjectGraph;
import com.quavalor.msl.payment.PaymentService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
class KrisFlyerModule {

  /**
   * Takes only Retrofit; the payment and authentication graphs below are built around the same
   * instance.
   */
  @Provides
  MslKrisFlyerObjectGraph providesMslKrisFlyerObjectGraph(final Retrofit retrofit) {
    return new MslKrisFlyerObjectGraph(retrofit);
  }

  @Provides
  PaymentObjectGraph providesPaymentObjectGraph(final Retrofit retrofit) {
    return new PaymentObjectGraph(retrofit);
  }

  @Provides
  AuthenticationObjectGraph providesAuthenticationObjectGraph(final Retrofit retrofit, final TokenStore tokenStore) {
    return new AuthenticationObjectGraph(retrofit, tokenStore);
  }

  @Provides
    InboxDatabaseObjectGraph providesInboxDatabaseObjectGraph(final Context context) {
        return new InboxDatabaseObjectGraph(context);
    }

  /**
   * Only hands back what the inbox database graph exposes; this module creates no repository
   * itself.
   */
  @Provides
    InboxRepository providesInboxRepository(final InboxDatabaseObjectGraph inboxDatabaseObjectGraph) {
        return inboxDatabaseObjectGraph.getInboxRepository();
    }

  @Provides
  AuthenticationRepository provideAuthenticationProvider(AuthenticationObjectGraph authenticationObjectGraph) {
    return authenticationObjectGraph.getAuthenticationProvider();
  }

  @Provides
  MslKrisFlyerProfileService providesMslKrisFlyerService(final MslKrisFlyerObjectGraph mslKrisFlyerObjectGraph) {
    return mslKrisFlyerObjectGraph.krisFlyerService();
  }

  @Provides
  PaymentService providePaymentService(final PaymentObjectGraph paymentObjectGraph) {
    return paymentObjectGraph.paymentService();
  }

  /**
   * Parameter order here differs from the constructor call below: storage comes before the
   * authentication repository in this list but after it in the constructor.
   */
  @Provides
  KrisFlyerProvider providesKrisFlyerProvider(final MslKrisFlyerProfileService mslKrisFlyerService,
                                              final PaymentService paymentService,
                                              final KrisFlyerProfileInMemoryStorage krisFlyerStorage,
                                              final AuthenticationRepository authenticationRepository,
                                              final KrisFlyerProfileModelMapper krisFlyerProfileModelMapper,
                                              final KrisFlyerProfileECardModelMapper krisFlyerProfileECardModelMapper,
                                              final KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                                              final InboxRepository inboxRepository) {
    // The constructor takes, in order: profile service, payment service, authentication
    // repository, storage, profile mapper, e-card mapper, feature flag and inbox repository. All
    // eight argument types differ, so a misordered argument fails to compile instead of silently
    // swapping values.
    return new KrisFlyerProvider(mslKrisFlyerService, paymentService, authenticationRepository,
            krisFlyerStorage, krisFlyerProfileModelMapper, krisFlyerProfileECardModelMapper,
            krisFlyerFeatureFlag, inboxRepository);
  }
}
