package com.quavalor.krisflyer.store;

import com.quavalor.msl.authentication.Token;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the token for this run only, when the member does not stay logged in.
 */
@Singleton
public class KrisFlyerInMemoryTokenStorage {
  private Token token;

  @Inject
  public KrisFlyerInMemoryTokenStorage() {
  }

  public Token getToken() {
    return token;
  }

  public void setToken(Token token) {
    this.token = token;
  }

  public void clear() {
    token = null;
  }
}
