/*
 * Dagger members injector that fills OdPickerActivity's @Inject fields from providers.
 * injectMembers first sets the BaseActivity state handler through that class's injector. It then
 * sets the presenter, keyboard manager, adapter and dialog factory, each taken from its provider
 * at injection time. The static inject methods write fields directly, so the activity's injected
 * fields must stay non-private for these writes to compile.
 */
package com.quavalor.odpicker;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.odpicker.helpers.KeyboardManager;
import com.quavalor.odpicker.list.OdPickerListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdPickerActivity_MembersInjector implements MembersInjector<OdPickerActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<OdPickerContract.Presenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<OdPickerListAdapter> adapterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public OdPickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<OdPickerContract.Presenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<OdPickerListAdapter> adapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Static creator equivalent to the constructor, taking the same five providers.
   */
  public static MembersInjector<OdPickerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<OdPickerContract.Presenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<OdPickerListAdapter> adapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new OdPickerActivity_MembersInjector(
        activityStateHandlerProvider,
        presenterProvider,
        keyboardManagerProvider,
        adapterProvider,
        dialogFactoryProvider);
  }

  @Override
  public void injectMembers(OdPickerActivity instance) {
    // The base-class field is set first, then the subclass fields. Each get() call happens at
    // injection time and may return a new instance unless its provider is scoped.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Direct field writes that can be used on their own, without providers.
   */
  public static void injectPresenter(
      OdPickerActivity instance, OdPickerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKeyboardManager(
      OdPickerActivity instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectAdapter(OdPickerActivity instance, OdPickerListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDialogFactory(
      OdPickerActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
