/*
 * Fills a BasePickerActivity's injected fields from three providers. This includes the
 * ActivityStateHandler field declared in BaseActivity, which is set through
 * BaseActivity_MembersInjector. Each injectMembers call asks every provider for a value. The
 * static inject methods each set one field and can be used on their own.
 */
package com.quavalor.baseui.picker;

import android.os.Parcelable;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePickerActivity_MembersInjector<T extends Parcelable, P extends BasePickerContract.Presenter> implements MembersInjector<BasePickerActivity<T, P>> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<P> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public BasePickerActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<P> presenterProvider, Provider<KeyboardManager> keyboardManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static <T extends Parcelable, P extends BasePickerContract.Presenter> MembersInjector<BasePickerActivity<T, P>> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<P> presenterProvider, Provider<KeyboardManager> keyboardManagerProvider) {
    return new BasePickerActivity_MembersInjector<T, P>(activityStateHandlerProvider, presenterProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(BasePickerActivity<T, P> instance) {
    // The superclass field is filled first, then this class's presenter and keyboard manager.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * The field is assigned directly; this works because presenter has package access and this class
   * is in the same package.
   */
  public static <T extends Parcelable, P extends BasePickerContract.Presenter> void injectPresenter(BasePickerActivity<T, P> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <T extends Parcelable, P extends BasePickerContract.Presenter> void injectKeyboardManager(BasePickerActivity<T, P> instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
