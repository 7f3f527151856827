/*
 * Supplies EventAdapter instances for dependency injection; the adapter takes no inputs, so one
 * shared factory serves all callers.
 */
package com.quavalor.place.main.adapter;

import dagger.internal.Factory;

public final class EventAdapter_Factory implements Factory<EventAdapter> {
  /**
   * Only the factory is shared; get, provideInstance and newEventAdapter each return a new
   * adapter.
   */
  private static final EventAdapter_Factory INSTANCE = new EventAdapter_Factory();

  @Override
  public EventAdapter get() {
    return provideInstance();
  }

  public static EventAdapter provideInstance() {
    return new EventAdapter();
  }

  public static EventAdapter_Factory create() {
    return INSTANCE;
  }

  public static EventAdapter newEventAdapter() {
    return new EventAdapter();
  }
}
