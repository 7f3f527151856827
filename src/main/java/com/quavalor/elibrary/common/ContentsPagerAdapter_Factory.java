/*
 * Creates ContentsPagerAdapter instances for the injection graph from a provider of
 * FragmentManager. Each adapter is built around the manager the provider returns at that moment.
 */
package com.quavalor.elibrary.common;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentsPagerAdapter_Factory implements Factory<ContentsPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public ContentsPagerAdapter_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public ContentsPagerAdapter get() {
    return provideInstance(fmProvider);
  }

  /**
   * Each call pulls a FragmentManager from the provider and builds a new adapter around it.
   */
  public static ContentsPagerAdapter provideInstance(Provider<FragmentManager> fmProvider) {
    return new ContentsPagerAdapter(fmProvider.get());
  }

  public static ContentsPagerAdapter_Factory create(Provider<FragmentManager> fmProvider) {
    return new ContentsPagerAdapter_Factory(fmProvider);
  }

  /**
   * Takes the FragmentManager directly and skips the provider.
   */
  public static ContentsPagerAdapter newContentsPagerAdapter(FragmentManager fm) {
    return new ContentsPagerAdapter(fm);
  }
}
