/*
 * Fills the injected fields of a DummyActivity. injectMembers takes one value from each of the two
 * providers, passes the state handler to the base class's injector, and then assigns the fragment
 * injector itself. The providers are kept and queried again on every injectMembers call, so each
 * activity gets whatever a provider returns at that moment.
 */
package test;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DummyActivity_MembersInjector implements MembersInjector<DummyActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public DummyActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<DummyActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new DummyActivity_MembersInjector(
        activityStateHandlerProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DummyActivity instance) {
    // The inherited field is set first, then this class's own field.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * This is static so one field can be set without building the injector. It writes the
   * package-private field directly, which works because this class shares DummyActivity's package.
   */
  public static void injectFragmentInjector(
      DummyActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
