/*
 * Supplies BoardingPassLauncher objects to Dagger through one shared factory; get and both static
 * helpers call the no-argument constructor, so every request builds a new launcher and nothing is
 * cached.
 */
package com.quavalor.checkin.viewboardingpass;

import dagger.internal.Factory;

public final class BoardingPassLauncher_Factory implements Factory<BoardingPassLauncher> {
  private static final BoardingPassLauncher_Factory INSTANCE = new BoardingPassLauncher_Factory();

  @Override
  public BoardingPassLauncher get() {
    return provideInstance();
  }

  public static BoardingPassLauncher provideInstance() {
    return new BoardingPassLauncher();
  }

  public static BoardingPassLauncher_Factory create() {
    return INSTANCE;
  }

  public static BoardingPassLauncher newBoardingPassLauncher() {
    return new BoardingPassLauncher();
  }
}
