/*
 * Component whose builder must receive a krisFlyerFromBase launcher before build succeeds. The
 * builder rejects a null launcher when it is set. build rejects a launcher that was never set,
 * then creates the component from the builder.
 */
package com.quavalor.base.login;

import dagger.internal.Preconditions;

public final class DaggerBaseLoginComponent implements BaseLoginComponent {
  private DaggerBaseLoginComponent(Builder builder) {}

  public static BaseLoginComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BaseLoginComponent.Builder {
    private LaunchKrisFlyerFromBase krisFlyerFromBase;

    @Override
    public BaseLoginComponent build() {
      // Throws if krisFlyerFromBase was never called, so the launcher must be set before build.
      Preconditions.checkBuilderRequirement(krisFlyerFromBase, LaunchKrisFlyerFromBase.class);
      return new DaggerBaseLoginComponent(this);
    }

    @Override
    public Builder krisFlyerFromBase(LaunchKrisFlyerFromBase krisFlyerFromBase) {
      // Rejects null as soon as it is set, rather than waiting for build.
      this.krisFlyerFromBase = Preconditions.checkNotNull(krisFlyerFromBase);
      return this;
    }
  }
}
