/*
 * Fills WebViewProgressActivity's injected fields from three providers. The ActivityStateHandler
 * inherited from BaseActivity is set through BaseActivity_MembersInjector's static setter, and the
 * presenter and dialog factory are then assigned directly. Each injectMembers call asks every
 * provider again, so whether instances are shared depends on how those providers are scoped.
 */
package com.quavalor.base.webview;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewProgressActivity_MembersInjector implements MembersInjector<WebViewProgressActivity> {
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<WebViewProgressContract.Presenter> presenterProvider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;

    public WebViewProgressActivity_MembersInjector(
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<WebViewProgressContract.Presenter> presenterProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    public static MembersInjector<WebViewProgressActivity> create(
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<WebViewProgressContract.Presenter> presenterProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider) {
        return new WebViewProgressActivity_MembersInjector(
                activityStateHandlerProvider, presenterProvider, dialogFactoryProvider);
    }

    /**
     * The superclass field is set first, then this class's own fields. The fields are written
     * directly from another class in the same package, so they cannot be private.
     */
    @Override
    public void injectMembers(WebViewProgressActivity instance) {
        BaseActivity_MembersInjector.injectActivityStateHandler(
                instance, activityStateHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
    }

    /**
     * Static setters let other injection code set one field without creating an injector instance.
     */
    public static void injectPresenter(WebViewProgressActivity instance,
                                       WebViewProgressContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDialogFactory(WebViewProgressActivity instance,
                                           AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }
}
