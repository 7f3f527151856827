/*
 * Fills the activity's injected fields from three providers: first the base class's
 * ActivityStateHandler through BaseActivity_MembersInjector, then the presenter and the dialog
 * factory. injectMembers asks each provider once per call. The static inject methods write the
 * package-visible fields directly and can also be called on their own.
 */
package com.quavalor.baseui.webview;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements
        MembersInjector<WebViewActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<WebViewContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public WebViewActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<WebViewContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<WebViewContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new WebViewActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The superclass field is set first, before the subclass's own members.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectPresenter(WebViewActivity instance,
      WebViewContract.Presenter presenter) {
    // Direct assignment is why the activity declares presenter and dialogFactory package-private
    // instead of private.
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(WebViewActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
