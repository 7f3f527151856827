/*
 * Fills the AlertDialogFactory field of EuResidencyConfirmationWidget for Dagger. create captures
 * a provider, injectMembers pulls one value from it per call, and injectDialogFactory writes the
 * field directly.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.AlertDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EuResidencyConfirmationWidget_MembersInjector implements MembersInjector<EuResidencyConfirmationWidget> {
  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public EuResidencyConfirmationWidget_MembersInjector(Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<EuResidencyConfirmationWidget> create(Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new EuResidencyConfirmationWidget_MembersInjector(dialogFactoryProvider);
  }

  @Override
  public void injectMembers(EuResidencyConfirmationWidget instance) {
    // Each injection asks the provider again, so reuse across widgets depends on the provider's
    // scope.
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectDialogFactory(EuResidencyConfirmationWidget instance, AlertDialogFactory dialogFactory) {
    // A direct write works only because the field is package-private and this class shares its
    // package.
    instance.dialogFactory = dialogFactory;
  }
}
