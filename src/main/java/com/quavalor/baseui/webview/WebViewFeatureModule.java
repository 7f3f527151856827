package com.quavalor.baseui.webview;

import dagger.Binds;
import dagger.Module;

/**
 * The generic web view screen: its injector (the generated subcomponent module) and its
 * presenter.
 */
@Module(includes = WebViewFeatureModule_WebViewActivityInjector.class)
public abstract class WebViewFeatureModule {

    @Binds
    abstract WebViewContract.Presenter bindsWebViewPresenter(WebViewPresenter presenter);
}
