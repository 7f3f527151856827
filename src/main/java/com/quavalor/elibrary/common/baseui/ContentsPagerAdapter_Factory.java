/*
 * Creates a ContentsPagerAdapter for Dagger's Factory contract by reading a FragmentManager from
 * the held provider. The static helpers build the same adapter from a provider or from a ready
 * manager, and create wraps a provider in a new factory.
 */
package com.quavalor.elibrary.common.baseui;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentsPagerAdapter_Factory implements Factory<ContentsPagerAdapter> {
  private final Provider<FragmentManager> managerProvider;

  public ContentsPagerAdapter_Factory(Provider<FragmentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ContentsPagerAdapter get() {
    return provideInstance(managerProvider);
  }

  public static ContentsPagerAdapter provideInstance(Provider<FragmentManager> managerProvider) {
    // The provider is queried again on every call, so each adapter gets whatever FragmentManager
    // the provider returns at that moment.
    return new ContentsPagerAdapter(managerProvider.get());
  }

  public static ContentsPagerAdapter_Factory create(Provider<FragmentManager> managerProvider) {
    return new ContentsPagerAdapter_Factory(managerProvider);
  }

  public static ContentsPagerAdapter newContentsPagerAdapter(FragmentManager manager) {
    return new ContentsPagerAdapter(manager);
  }
}
