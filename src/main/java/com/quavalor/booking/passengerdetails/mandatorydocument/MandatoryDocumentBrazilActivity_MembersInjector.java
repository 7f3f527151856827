/*
 * Dagger MembersInjector for MandatoryDocumentBrazilActivity. injectMembers only fills the
 * ActivityStateHandler member, and it does so by delegating to BaseActivity_MembersInjector with a
 * value taken from the provider held here.
 */
package com.quavalor.booking.passengerdetails.mandatorydocument;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MandatoryDocumentBrazilActivity_MembersInjector
    implements MembersInjector<MandatoryDocumentBrazilActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public MandatoryDocumentBrazilActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<MandatoryDocumentBrazilActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new MandatoryDocumentBrazilActivity_MembersInjector(activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(MandatoryDocumentBrazilActivity instance) {
    // Provider.get is called on every injection, so whether activities share one handler depends
    // on the provider behind it.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());  }
}
