/*
 * Lets Dagger build BookingSessionProvider through its no-argument constructor. create() returns
 * one shared factory, while each get() or newBookingSessionProvider() call constructs a new, empty
 * provider object.
 */
package com.quavalor.booking;

import dagger.internal.Factory;

public final class BookingSessionProvider_Factory implements Factory<BookingSessionProvider> {
  private static final BookingSessionProvider_Factory INSTANCE = new BookingSessionProvider_Factory();

  @Override
  public BookingSessionProvider get() {
    return provideInstance();
  }

  public static BookingSessionProvider provideInstance() {
    return new BookingSessionProvider();
  }

  public static BookingSessionProvider_Factory create() {
    return INSTANCE;
  }

  public static BookingSessionProvider newBookingSessionProvider() {
    return new BookingSessionProvider();
  }
}
