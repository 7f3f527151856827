/*
 * Supplies BoardingPassViewAdapter objects to Dagger through one shared factory; get and both
 * static helpers call the no-argument constructor, so each request gets a new adapter with no list
 * or callbacks set.
 */
package com.quavalor.checkin.viewboardingpass;

import dagger.internal.Factory;

public final class BoardingPassViewAdapter_Factory implements Factory<BoardingPassViewAdapter> {
  private static final BoardingPassViewAdapter_Factory INSTANCE = new BoardingPassViewAdapter_Factory();

  @Override
  public BoardingPassViewAdapter get() {
    return provideInstance();
  }

  public static BoardingPassViewAdapter provideInstance() {
    return new BoardingPassViewAdapter();
  }

  public static BoardingPassViewAdapter_Factory create() {
    return INSTANCE;
  }

  public static BoardingPassViewAdapter newBoardingPassViewAdapter() {
    return new BoardingPassViewAdapter();
  }
}
