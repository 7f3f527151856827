/*
 * Dagger component that serves ContactUsService by asking ContactUsServiceModule for it on each
 * call; the module must be given to the Builder before build, and the component only keeps a
 * reference to it.
 */
package com.quavalor.msl.contactus;

import dagger.internal.Preconditions;

public final class DaggerContactUsComponent implements ContactUsComponent {
  private ContactUsServiceModule contactUsServiceModule;

  private DaggerContactUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.contactUsServiceModule = builder.contactUsServiceModule;
  }

  @Override
  public ContactUsService contactUsService() {
    // No caching here: every call goes back to the module's provider method.
    return ContactUsServiceModule_ProvidesHelpServiceFactory.proxyProvidesHelpService(
        contactUsServiceModule);
  }

  public static final class Builder {
    private ContactUsServiceModule contactUsServiceModule;

    private Builder() {}

    public ContactUsComponent build() {
      // build fails fast with IllegalStateException when the module was never set; passing null to
      // the setter throws earlier through checkNotNull.
      if (contactUsServiceModule == null) {
        throw new IllegalStateException(
            ContactUsServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactUsComponent(this);
    }

    public Builder contactUsServiceModule(ContactUsServiceModule contactUsServiceModule) {
      this.contactUsServiceModule = Preconditions.checkNotNull(contactUsServiceModule);
      return this;
    }
  }
}
