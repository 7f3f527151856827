/*
 * Dagger factory that builds NotificationHandlerImpl from a provider of Context, either through an
 * instance (get) or through static helpers.
 */
package com.quavalor.elibrary.common.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandlerImpl_Factory implements Factory<NotificationHandlerImpl> {
  private final Provider<Context> appContextProvider;

  public NotificationHandlerImpl_Factory(Provider<Context> appContextProvider) {  
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationHandlerImpl get() {  
    // Reads the provider on every call, so each get returns a new handler holding whatever Context
    // the provider yields at that moment.
    return provideInstance(appContextProvider);
  }

  public static NotificationHandlerImpl provideInstance(Provider<Context> appContextProvider) {  
    return new NotificationHandlerImpl(appContextProvider.get());
  }

  public static NotificationHandlerImpl_Factory create(Provider<Context> appContextProvider) {  
    return new NotificationHandlerImpl_Factory(appContextProvider);
  }

  /**
   * Skips the provider, for callers that already hold a Context.
   */
  public static NotificationHandlerImpl newNotificationHandlerImpl(Context appContext) {  
    return new NotificationHandlerImpl(appContext);
  }
}
