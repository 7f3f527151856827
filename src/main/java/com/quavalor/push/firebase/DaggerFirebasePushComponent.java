/*
 * Builds the push component. Its Builder requires a FirebasePushModule, and build() refuses to
 * continue without one. pushManager() passes a new FirebasePushManager to the module's provider
 * method and returns that method's result.
 */
package com.quavalor.push.firebase;

import com.quavalor.push.PushManager;

import dagger.internal.Preconditions;

public final class DaggerFirebasePushComponent implements FirebasePushComponent {
  private FirebasePushModule firebasePushModule;

  private DaggerFirebasePushComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.firebasePushModule = builder.firebasePushModule;
  }

  @Override
  public PushManager pushManager() {
    // Nothing is cached here: every call constructs a fresh FirebasePushManager before the module
    // turns it into the returned PushManager.
    return FirebasePushModule_PushManagerFactory.proxyPushManager(firebasePushModule, new FirebasePushManager());
  }

  public static final class Builder {
    private FirebasePushModule firebasePushModule;

    private Builder() {
    }

    public FirebasePushComponent build() {
      // Throws IllegalStateException if firebasePushModule was never set on the builder.
      Preconditions.checkBuilderRequirement(firebasePushModule, FirebasePushModule.class);
      return new DaggerFirebasePushComponent(this);
    }

    public Builder firebasePushModule(final FirebasePushModule firebasePushModule) {
      this.firebasePushModule = Preconditions.checkNotNull(firebasePushModule);
      return this;
    }
  }
}
