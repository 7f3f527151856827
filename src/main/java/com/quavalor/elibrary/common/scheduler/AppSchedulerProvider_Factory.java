/*
 * Dagger factory for AppSchedulerProvider, which takes no arguments. create always returns one
 * shared factory, while get and both static builders make a new provider on each call.
 */
package com.quavalor.elibrary.common.scheduler;

import dagger.internal.Factory;

public final class AppSchedulerProvider_Factory implements Factory<AppSchedulerProvider> {
  private static final AppSchedulerProvider_Factory INSTANCE = new AppSchedulerProvider_Factory();

  @Override
  public AppSchedulerProvider get() {  
    return provideInstance();
  }

  public static AppSchedulerProvider provideInstance() {  
    return new AppSchedulerProvider();
  }

  public static AppSchedulerProvider_Factory create() {  
    return INSTANCE;
  }

  public static AppSchedulerProvider newAppSchedulerProvider() {  
    return new AppSchedulerProvider();
  }
}
