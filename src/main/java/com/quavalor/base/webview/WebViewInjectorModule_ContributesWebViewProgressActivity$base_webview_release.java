/*
 * Registers a factory in Dagger's class-keyed map of Android injector factories, so that injecting
 * a WebViewProgressActivity builds this subcomponent. The subcomponent carries BaseWebViewModule's
 * bindings and fills the activity's fields from them.
 */
package com.quavalor.base.webview;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release.WebViewProgressActivitySubcomponent.class
)
public abstract class WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release {
    private WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release() {
    }

    @Binds
    @ClassKey(WebViewProgressActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewProgressActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {BaseWebViewModule.class}
    )
    public interface WebViewProgressActivitySubcomponent extends AndroidInjector<WebViewProgressActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebViewProgressActivity> {
        }
    }
}
