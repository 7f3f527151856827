/*
 * Registers how to member-inject a HelpFaqActivity. A subcomponent built from HelpModule is
 * declared, and its builder is bound into the injector factory map under the FAQ activity's class.
 * Injecting the activity creates the subcomponent through that builder.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.help.HelpModule;
import com.quavalor.parallel.help.faq.HelpFaqActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ParallelFeaturesInjectorsModule_HelpFaqActivityInjector.HelpFaqActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_HelpFaqActivityInjector {
  /**
   * The class holds declarations only and is never instantiated.
   */
  private ParallelFeaturesInjectorsModule_HelpFaqActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(HelpFaqActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    HelpFaqActivitySubcomponent.Builder builder);

  /**
   * HelpModule is the only module in this activity's graph.
   */
  @Subcomponent(
    modules = HelpModule.class
  )
  public interface HelpFaqActivitySubcomponent extends AndroidInjector<HelpFaqActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpFaqActivity> {}
  }
}
