/*
 * Fills the FAQ activity's injected fields from four providers: the base activity's state handler,
 * then this activity's adapter, presenter and dialog factory. injectMembers asks each provider
 * once per call and assigns the results in a fixed order, base class field first. The static
 * inject methods set one field each and write the package-private fields directly, so they work
 * only from this package.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFaqActivity_MembersInjector implements MembersInjector<HelpFaqActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<HelpFaqListAdapter> helpFaqListAdapterProvider;

  private final Provider<HelpFaqContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  /**
   * Providers are stored here, not resolved, so no dependency is obtained until injectMembers
   * runs.
   */
  public HelpFaqActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<HelpFaqListAdapter> helpFaqListAdapterProvider,
      Provider<HelpFaqContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.helpFaqListAdapterProvider = helpFaqListAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<HelpFaqActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<HelpFaqListAdapter> helpFaqListAdapterProvider,
      Provider<HelpFaqContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new HelpFaqActivity_MembersInjector(activityStateHandlerProvider, helpFaqListAdapterProvider, presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(HelpFaqActivity instance) {
    // The inherited field is filled through the base class's injector because it is declared on
    // the base activity.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectHelpFaqListAdapter(instance, helpFaqListAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectHelpFaqListAdapter(HelpFaqActivity instance,
      HelpFaqListAdapter helpFaqListAdapter) {
    instance.helpFaqListAdapter = helpFaqListAdapter;
  }

  public static void injectPresenter(HelpFaqActivity instance,
      HelpFaqContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(HelpFaqActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
