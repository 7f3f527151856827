/*
 * Assembles AuthenticationRepository objects from a Retrofit instance and a TokenStore given to
 * the Builder. Each getAuthenticationRepository call gets a fresh AuthenticationService from the
 * module using the stored Retrofit. It wraps that service with the shared TokenStore and a new
 * TimeProvider, so repositories share token storage but not their service or time source.
 */
package com.quavalor.msl.authentication;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerAuthenticationComponent implements AuthenticationComponent {
  private Retrofit retrofit;

  private AuthenticationModule authenticationModule;

  private TokenStore tokenStore;

  private DaggerAuthenticationComponent(Builder builder) {
    initialize(builder);
  }

  public static AuthenticationComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.retrofit = builder.retrofit;
    this.authenticationModule = builder.authenticationModule;

    this.tokenStore = builder.tokenStore;
  }

  /**
   * Runs again for every repository request; the module receives the same Retrofit each time.
   */
  private AuthenticationService getAuthenticationService() {
    return AuthenticationModule_ProvidesLoginServiceFactory.proxyProvidesLoginService(authenticationModule, retrofit);
  }

  @Override
  public AuthenticationRepository getAuthenticationRepository() {
    return new AuthenticationRepository(getAuthenticationService(), tokenStore, new TimeProvider());
  }

  private static final class Builder implements AuthenticationComponent.Builder {
    private Retrofit retrofit;

    private AuthenticationModule authenticationModule;

    private TokenStore tokenStore;

    private Builder() {
    }

    @Override
    public AuthenticationComponent build() {
      // The Builder has no setter for the module, so this default is always the one used.
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      // Both retrofit and tokenStore must have been set before build, or an exception is thrown
      // here.
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      Preconditions.checkBuilderRequirement(tokenStore, TokenStore.class);
      return new DaggerAuthenticationComponent(this);
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public Builder tokenStore(TokenStore tokenStore) {
      this.tokenStore = Preconditions.checkNotNull(tokenStore);
      return this;
    }
  }
}
