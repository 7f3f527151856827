/*
 * Fills the activity's injected fields from four providers. injectMembers first sets the fields
 * declared by the base activity and the base picker activity through their own injectors. It then
 * sets the adapter field declared in this package. The providers are only held until an injection
 * asks them for values.
 */
package com.quavalor.ui.picker.country;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryPickerActivity_MembersInjector implements MembersInjector<CountryPickerActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CountryPickerPresenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<CountryPickerListAdapter> adapterProvider;

  public CountryPickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CountryPickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CountryPickerListAdapter> adapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static counterpart of the constructor. The providers are stored as given and are not queried
   * until injectMembers runs.
   */
  public static MembersInjector<CountryPickerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CountryPickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CountryPickerListAdapter> adapterProvider) {
    return new CountryPickerActivity_MembersInjector(
        activityStateHandlerProvider,
        presenterProvider,
        keyboardManagerProvider,
        adapterProvider);
  }

  /**
   * Calls get() on each provider once per call, so whether the activity shares these objects with
   * others depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(CountryPickerActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static so the assignment can be done without an injector instance. It writes the
   * package-private adapter field directly.
   */
  public static void injectAdapter(CountryPickerActivity instance, CountryPickerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
