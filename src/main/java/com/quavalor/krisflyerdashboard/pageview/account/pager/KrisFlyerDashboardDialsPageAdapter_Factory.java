/*
 * Builds the dials page adapter for dependency injection: the factory holds a Context provider
 * and, when asked, takes a Context from it and passes it to the adapter's constructor. The static
 * helpers let callers build the factory, or the adapter itself, without holding a factory
 * instance.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisFlyerDashboardDialsPageAdapter_Factory implements Factory<KrisFlyerDashboardDialsPageAdapter> {
  private final Provider<Context> contextProvider;

  public KrisFlyerDashboardDialsPageAdapter_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public KrisFlyerDashboardDialsPageAdapter get() {  
    // Nothing is cached here, so each get() call returns a new adapter.
    return provideInstance(contextProvider);
  }

  public static KrisFlyerDashboardDialsPageAdapter provideInstance(Provider<Context> contextProvider) {    return new KrisFlyerDashboardDialsPageAdapter(contextProvider.get());
  }

  public static KrisFlyerDashboardDialsPageAdapter_Factory create(Provider<Context> contextProvider) {    return new KrisFlyerDashboardDialsPageAdapter_Factory(contextProvider);
  }

  public static KrisFlyerDashboardDialsPageAdapter newKrisFlyerDashboardDialsPageAdapter(Context context) {    return new KrisFlyerDashboardDialsPageAdapter(context);
  }
}
