/*
 * Makes ELibraryAddToFavouritesDatabaseModule instances for Dagger's Factory contract from a
 * Context provider. get reads the provider and constructs a new module, while the static helpers
 * expose the same construction and wrap a provider in a factory.
 */
package com.quavalor.elibrary.common.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryAddToFavouritesDatabaseModule_Factory
    implements Factory<ELibraryAddToFavouritesDatabaseModule> {
  private final Provider<Context> contextProvider;

  public ELibraryAddToFavouritesDatabaseModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ELibraryAddToFavouritesDatabaseModule get() {
    return provideInstance(contextProvider);
  }

  public static ELibraryAddToFavouritesDatabaseModule provideInstance(
      Provider<Context> contextProvider) {
    // A new module is built on every call, and each one builds its own database handle on the same
    // file.
    return new ELibraryAddToFavouritesDatabaseModule(contextProvider.get());
  }

  public static ELibraryAddToFavouritesDatabaseModule_Factory create(
      Provider<Context> contextProvider) {
    // Returns a new factory each time.
    return new ELibraryAddToFavouritesDatabaseModule_Factory(contextProvider);
  }

  public static ELibraryAddToFavouritesDatabaseModule newELibraryAddToFavouritesDatabaseModule(
      Context context) {
    return new ELibraryAddToFavouritesDatabaseModule(context);
  }
}
