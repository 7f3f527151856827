package com.quavalor.base.webview

import dagger.Binds
import dagger.Module

/**
 * Bindings of the web view screen's own subcomponent.
 */
@Module
abstract class BaseWebViewModule {
    @Binds
    abstract fun bindsWebViewProgressPresenter(presenter: WebViewProgressPresenter): WebViewProgressContract.Presenter
}
