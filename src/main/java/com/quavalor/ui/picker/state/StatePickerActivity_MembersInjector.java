/*
 * Fills the injectable fields of a StatePickerActivity from four providers. injectMembers first
 * sets the fields declared on the base activity and on the base picker activity through those
 * classes' own injectors, then sets this class's adapter field. get is called once on each
 * provider per injection, so whether instances are shared depends on how each provider is scoped.
 */
package com.quavalor.ui.picker.state;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatePickerActivity_MembersInjector
    implements MembersInjector<StatePickerActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;
  private final Provider<StatePickerPresenter> presenterProvider;
  private final Provider<KeyboardManager> keyboardManagerProvider;
  private final Provider<StatePickerListAdapter> adapterProvider;

  public StatePickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<StatePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<StatePickerListAdapter> adapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<StatePickerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<StatePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<StatePickerListAdapter> adapterProvider) {
    return new StatePickerActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, keyboardManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(StatePickerActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    // The presenter and keyboard manager fields belong to BasePickerActivity, so they are set
    // through its injector rather than directly.
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(
        instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * activity's package.
   */
  public static void injectAdapter(StatePickerActivity instance, StatePickerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
