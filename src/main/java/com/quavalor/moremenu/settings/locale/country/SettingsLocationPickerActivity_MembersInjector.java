/*
 * Fills the injected fields of a SettingsLocationPickerActivity through Dagger. injectMembers
 * first sets the state handler declared on BaseActivity, then the adapter, keyboard manager and
 * presenter, taking a value from each provider on every call. The static inject methods each write
 * one of the activity's package-visible fields directly, and injectMembers uses them for the
 * activity's own fields.
 */
package com.quavalor.moremenu.settings.locale.country;

import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.moremenu.settings.locale.country.list.LocationPickerListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsLocationPickerActivity_MembersInjector
    implements MembersInjector<SettingsLocationPickerActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<LocationPickerListAdapter> adapterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SettingsLocationPickerContract.Presenter> presenterProvider;

  /**
   * Only the providers are stored, so no value is fetched until injectMembers runs.
   */
  public SettingsLocationPickerActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<LocationPickerListAdapter> adapterProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<SettingsLocationPickerContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the four providers in a new injector.
   */
  public static MembersInjector<SettingsLocationPickerActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<LocationPickerListAdapter> adapterProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<SettingsLocationPickerContract.Presenter> presenterProvider) {
    return new SettingsLocationPickerActivity_MembersInjector(activityStateHandlerProvider, adapterProvider, keyboardManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsLocationPickerActivity instance) {
    // The base class field goes through its own injector, so the parent's member is set before
    // this class's three fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(SettingsLocationPickerActivity instance,
      LocationPickerListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectKeyboardManager(SettingsLocationPickerActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectPresenter(SettingsLocationPickerActivity instance,
      SettingsLocationPickerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
