/*
 * Dagger MembersInjector for MandatoryDocumentSouthAfricaActivity. injectMembers only sets the
 * ActivityStateHandler member, handing it to BaseActivity_MembersInjector together with a value
 * fetched from the stored provider.
 */
package com.quavalor.booking.passengerdetails.mandatorydocument;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MandatoryDocumentSouthAfricaActivity_MembersInjector
    implements MembersInjector<MandatoryDocumentSouthAfricaActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public MandatoryDocumentSouthAfricaActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<MandatoryDocumentSouthAfricaActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new MandatoryDocumentSouthAfricaActivity_MembersInjector(activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(MandatoryDocumentSouthAfricaActivity instance) {
    // The provider is queried on each injection, so a fresh or a shared handler is delivered
    // depending on how that provider is scoped.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());  }
}
