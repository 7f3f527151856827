/*
 * Fills the topic activity's injected fields from three providers: the base activity's state
 * handler, then this activity's adapter and presenter. Each provider is asked once per
 * injectMembers call. The static inject methods set a single field each and write the
 * package-private fields directly, so they work only from this package.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFaqTopicActivity_MembersInjector implements MembersInjector<HelpFaqTopicActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<HelpFaqTopicListAdapter> adapterProvider;

  private final Provider<HelpFaqTopicContract.Presenter> presenterProvider;

  public HelpFaqTopicActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<HelpFaqTopicListAdapter> adapterProvider,
      Provider<HelpFaqTopicContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor; it resolves nothing itself.
   */
  public static MembersInjector<HelpFaqTopicActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<HelpFaqTopicListAdapter> adapterProvider,
      Provider<HelpFaqTopicContract.Presenter> presenterProvider) {
    return new HelpFaqTopicActivity_MembersInjector(activityStateHandlerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HelpFaqTopicActivity instance) {
    // The base field goes through the base class's injector because the field is declared there.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(HelpFaqTopicActivity instance,
      HelpFaqTopicListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(HelpFaqTopicActivity instance,
      HelpFaqTopicContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
