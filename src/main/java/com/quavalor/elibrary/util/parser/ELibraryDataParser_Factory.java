/*
 * Supplies parsers for injection. create returns one shared factory with no state, while get,
 * provideInstance and newELibraryDataParser each build a new parser through the no-argument
 * constructor.
 */
package com.quavalor.elibrary.util.parser;

import dagger.internal.Factory;

public final class ELibraryDataParser_Factory implements Factory<ELibraryDataParser> {
  private static final ELibraryDataParser_Factory INSTANCE = new ELibraryDataParser_Factory();

  @Override
  public ELibraryDataParser get() {
    return provideInstance();
  }

  public static ELibraryDataParser provideInstance() {
    return new ELibraryDataParser();
  }

  public static ELibraryDataParser_Factory create() {
    return INSTANCE;
  }

  public static ELibraryDataParser newELibraryDataParser() {
    return new ELibraryDataParser();
  }
}
