/*
 * Registers how to member-inject a HelpFaqTopicActivity. A subcomponent using HelpModule is
 * declared, and its builder enters the injector factory map keyed by the topic activity's class.
 * Injection of the activity looks up that key and builds the subcomponent.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.help.HelpModule;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector.HelpFaqTopicActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector {
  /**
   * The class is never instantiated, since it holds only declarations.
   */
  private ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(HelpFaqTopicActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    HelpFaqTopicActivitySubcomponent.Builder builder);

  /**
   * This graph uses the same module as HelpFaqActivity, but each activity gets its own
   * subcomponent.
   */
  @Subcomponent(
    modules = HelpModule.class
  )
  public interface HelpFaqTopicActivitySubcomponent extends AndroidInjector<HelpFaqTopicActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpFaqTopicActivity> {}
  }
}
