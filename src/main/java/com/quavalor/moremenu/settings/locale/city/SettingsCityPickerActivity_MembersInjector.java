/*
 * Fills the @Inject fields of SettingsCityPickerActivity for Dagger. injectMembers takes one value
 * from each of four providers and assigns them in order: the base class's ActivityStateHandler
 * through BaseActivity_MembersInjector, then the adapter, the keyboard manager and the presenter.
 * The static inject methods each set a single field and can be called on their own. Direct
 * assignment works because the activity's fields are package-private and this class is in the same
 * package.
 */
package com.quavalor.moremenu.settings.locale.city;

import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.moremenu.settings.locale.city.list.CityPickerListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsCityPickerActivity_MembersInjector implements MembersInjector<SettingsCityPickerActivity> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each provider again;
   * whether instances are shared depends on the provider.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CityPickerListAdapter> adapterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SettingsCityPickerContract.Presenter> presenterProvider;

  public SettingsCityPickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CityPickerListAdapter> adapterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SettingsCityPickerContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsCityPickerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CityPickerListAdapter> adapterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SettingsCityPickerContract.Presenter> presenterProvider) {
    return new SettingsCityPickerActivity_MembersInjector(
        activityStateHandlerProvider, adapterProvider, keyboardManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsCityPickerActivity instance) {
    // The field declared in BaseActivity is set through its own injector because it belongs to the
    // superclass.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(
      SettingsCityPickerActivity instance, CityPickerListAdapter adapter) {
    // This is a plain field write with no null check, so passing null leaves the field null.
    instance.adapter = adapter;
  }

  public static void injectKeyboardManager(
      SettingsCityPickerActivity instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectPresenter(
      SettingsCityPickerActivity instance, SettingsCityPickerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
