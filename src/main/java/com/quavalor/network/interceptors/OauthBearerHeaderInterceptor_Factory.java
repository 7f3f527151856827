/*
 * Dagger factory for OauthBearerHeaderInterceptor, which needs no dependencies: create() hands out
 * one shared factory, while get(), provideInstance() and newOauthBearerHeaderInterceptor() each
 * construct a new interceptor on every call.
 */
package com.quavalor.network.interceptors;

import dagger.internal.Factory;

public final class OauthBearerHeaderInterceptor_Factory implements Factory<OauthBearerHeaderInterceptor> {
  private static final OauthBearerHeaderInterceptor_Factory INSTANCE = new OauthBearerHeaderInterceptor_Factory();

  @Override
  public OauthBearerHeaderInterceptor get() {
    return provideInstance();
  }

  public static OauthBearerHeaderInterceptor provideInstance() {
    return new OauthBearerHeaderInterceptor();
  }

  public static OauthBearerHeaderInterceptor_Factory create() {
    // The same factory object on every call.
    return INSTANCE;
  }

  public static OauthBearerHeaderInterceptor newOauthBearerHeaderInterceptor() {
    return new OauthBearerHeaderInterceptor();
  }
}
