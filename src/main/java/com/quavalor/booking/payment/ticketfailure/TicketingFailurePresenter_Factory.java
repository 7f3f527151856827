/*
 * Supplies TicketingFailurePresenter instances to Dagger. create hands out the one shared factory
 * object, while get, provideInstance and newTicketingFailurePresenter each build a new presenter
 * with no dependencies. Any sharing of a presenter has to come from scoping outside this factory.
 */
package com.quavalor.booking.payment.ticketfailure;

import dagger.internal.Factory;

public final class TicketingFailurePresenter_Factory
    implements Factory<TicketingFailurePresenter> {
  private static final TicketingFailurePresenter_Factory INSTANCE =
      new TicketingFailurePresenter_Factory();

  @Override
  public TicketingFailurePresenter get() {
    return provideInstance();
  }

  public static TicketingFailurePresenter provideInstance() {
    return new TicketingFailurePresenter();
  }

  public static TicketingFailurePresenter_Factory create() {
    return INSTANCE;
  }

  public static TicketingFailurePresenter newTicketingFailurePresenter() {
    return new TicketingFailurePresenter();
  }
}
