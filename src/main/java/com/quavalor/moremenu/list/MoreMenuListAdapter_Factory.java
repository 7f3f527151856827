package com.quavalor.moremenu.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new adapter on each get(), using whatever Context its provider supplies.
 */
public final class MoreMenuListAdapter_Factory implements Factory<MoreMenuListAdapter> {
  private final Provider<Context> contextProvider;

  public MoreMenuListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoreMenuListAdapter get() {
    return provideInstance(contextProvider);
  }

  public static MoreMenuListAdapter provideInstance(Provider<Context> contextProvider) {
    return new MoreMenuListAdapter(contextProvider.get());
  }

  public static MoreMenuListAdapter_Factory create(Provider<Context> contextProvider) {
    return new MoreMenuListAdapter_Factory(contextProvider);
  }

  public static MoreMenuListAdapter newMoreMenuListAdapter(Context context) {
    return new MoreMenuListAdapter(context);
  }
}
