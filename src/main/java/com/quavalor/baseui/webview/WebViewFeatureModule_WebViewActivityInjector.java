/*
 * Registers the builder for a subcomponent that injects WebViewActivity in a map keyed by
 * WebViewActivity.class. AndroidInjection.inject in onCreate finds its injector through this map.
 * The private constructor and abstract binding mean the class is never instantiated.
 */
package com.quavalor.baseui.webview;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      WebViewFeatureModule_WebViewActivityInjector
          .WebViewActivitySubcomponent
          .class
)
public abstract class WebViewFeatureModule_WebViewActivityInjector {
  private WebViewFeatureModule_WebViewActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {}
  }
}
