/*
 * Assembles the OdMessages component around one OdMessagesServiceModule that the caller must
 * supply. The caller gets a Builder from builder(), passes the module in, then calls build(). Each
 * of the two accessors hands the stored module to a static factory proxy and returns whatever that
 * proxy produces.
 */
package com.quavalor.msl.odmessages;

import dagger.internal.Preconditions;

public final class DaggerOdMessagesServiceComponent implements OdMessagesServiceComponent {
  private OdMessagesServiceModule odMessagesServiceModule;

  private DaggerOdMessagesServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.odMessagesServiceModule = builder.odMessagesServiceModule;
  }

  @Override
  public OdMessagesService odMessagesService() {
    // Nothing is cached in this class, so every call goes back through the factory proxy with the
    // same stored module.
    return OdMessagesServiceModule_ProvidesOdMessagesServiceFactory.proxyProvidesOdMessagesService(
        odMessagesServiceModule);
  }

  @Override
  public OdMessagesRequestFactory odMessagesRequestFactory() {
    return OdMessagesServiceModule_ProvidesOdMessagesRequestFactoryFactory.proxyProvidesOdMessagesRequestFactory(
        odMessagesServiceModule);
  }

  public static final class Builder {
    private OdMessagesServiceModule odMessagesServiceModule;

    private Builder() {}

    public OdMessagesServiceComponent build() {
      // The module has no default, so this throws when odMessagesServiceModule() was never called
      // before build().
      Preconditions.checkBuilderRequirement(odMessagesServiceModule, OdMessagesServiceModule.class);
      return new DaggerOdMessagesServiceComponent(this);
    }

    public Builder odMessagesServiceModule(OdMessagesServiceModule odMessagesServiceModule) {
      this.odMessagesServiceModule = Preconditions.checkNotNull(odMessagesServiceModule);
      return this;
    }
  }
}
