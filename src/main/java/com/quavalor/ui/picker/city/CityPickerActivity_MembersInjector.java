/*
 * Sets the four injected fields of a CityPickerActivity from providers. The state handler belongs
 * to the base activity, and the presenter and keyboard manager belong to the picker base class;
 * those three are written through their own classes' injectors. Only the adapter, declared on the
 * activity itself, is written here.
 */
package com.quavalor.ui.picker.city;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPickerActivity_MembersInjector implements MembersInjector<CityPickerActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CityPickerPresenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<CityPickerListAdapter> adapterProvider;

  public CityPickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CityPickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CityPickerListAdapter> adapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point that only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CityPickerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CityPickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CityPickerListAdapter> adapterProvider) {
    return new CityPickerActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, keyboardManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CityPickerActivity instance) {
    // Fields are set from the base class down to the subclass. Each provider is asked once per
    // call, so a fresh presenter or adapter appears only if its provider makes one.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The field has no access modifier, and this works because both classes are in the same package.
   */
  public static void injectAdapter(CityPickerActivity instance, CityPickerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
