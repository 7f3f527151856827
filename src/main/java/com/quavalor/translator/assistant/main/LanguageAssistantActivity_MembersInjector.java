/*
 * Fills the @Inject fields of LanguageAssistantActivity from five providers. injectMembers first
 * sets the ActivityStateHandler through BaseActivity_MembersInjector, then the presenter, dialog
 * factory, connectivity helper and settings provider, fetching each from its provider at that
 * moment. The static inject methods assign the package-private fields directly, and callers can
 * also use them one by one with ready objects; create only wraps the constructor.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageAssistantActivity_MembersInjector implements MembersInjector<LanguageAssistantActivity> {
  /**
   * Supplies a field declared on BaseActivity, which is set through that class's own injector
   * rather than here.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<LanguageAssistantContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  public LanguageAssistantActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<LanguageAssistantContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  public static MembersInjector<LanguageAssistantActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<LanguageAssistantContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    return new LanguageAssistantActivity_MembersInjector(
        activityStateHandlerProvider,
        presenterProvider,
        dialogFactoryProvider,
        networkConnectivityUtilProvider,
        settingsPreferenceProvider);
  }

  @Override
  public void injectMembers(LanguageAssistantActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    injectSettingsPreferenceProvider(instance, settingsPreferenceProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * activity's package.
   */
  public static void injectPresenter(
      LanguageAssistantActivity instance, LanguageAssistantContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(
      LanguageAssistantActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectNetworkConnectivityUtil(
      LanguageAssistantActivity instance, NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void injectSettingsPreferenceProvider(
      LanguageAssistantActivity instance, SettingsPreferenceProvider settingsPreferenceProvider) {
    instance.settingsPreferenceProvider = settingsPreferenceProvider;
  }
}
