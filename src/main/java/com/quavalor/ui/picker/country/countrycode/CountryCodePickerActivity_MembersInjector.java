/*
 * Fills the injectable fields of the country code picker activity from Dagger providers.
 * injectMembers first sets the state handler declared on the base activity, then the presenter and
 * keyboard manager declared on the picker base, and finally this activity's adapter, calling get
 * on each provider every time it injects. The static create builds an injector from the four
 * providers, and injectAdapter sets only the adapter for callers that already hold one.
 */
package com.quavalor.ui.picker.country.countrycode;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryCodePickerActivity_MembersInjector
    implements MembersInjector<CountryCodePickerActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CountryCodePickerPresenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<CountryCodePickerListAdapter> adapterProvider;

  public CountryCodePickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CountryCodePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CountryCodePickerListAdapter> adapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CountryCodePickerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CountryCodePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CountryCodePickerListAdapter> adapterProvider) {
    return new CountryCodePickerActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, keyboardManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CountryCodePickerActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    // The presenter and keyboard manager are set through the picker base's own injector methods,
    // because those fields belong to that base class rather than to this activity.
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    // Direct assignment works because the adapter field is package-private and this class sits in
    // the same package; making that field private would stop this line compiling.
    instance.adapter = adapterProvider.get();
  }

  public static void injectAdapter(
      CountryCodePickerActivity instance, CountryCodePickerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
