package com.quavalor.base.webview;

import dagger.Module;

/**
 * Registers the web view screen with the app's activity injectors, through the generated
 * subcomponent module of WebViewProgressActivity.
 */
@Module(includes = WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release.class)
public abstract class WebViewInjectorModule {
}
