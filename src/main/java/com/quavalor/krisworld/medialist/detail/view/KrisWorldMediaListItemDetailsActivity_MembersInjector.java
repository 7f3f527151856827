/*
 * Fills the injectable fields of a KrisWorldMediaListItemDetailsActivity from nine Dagger
 * providers held in final fields. The constructor or the static create factory stores the
 * providers. injectMembers then calls get() on each provider and passes the result to a static
 * inject method that assigns the matching activity field. The activity-state handler goes first,
 * through BaseActivity_MembersInjector, so the base activity's part is filled before the
 * subclass's own fields. The static inject methods write the fields directly, so those activity
 * fields must stay visible from this package.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.detail.presenter.MediaListItemDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for the details activity, so it fills fields on an instance
 * that already exists instead of constructing one.
 */
public final class KrisWorldMediaListItemDetailsActivity_MembersInjector implements MembersInjector<KrisWorldMediaListItemDetailsActivity> {
  /**
   * Each provider field maps to exactly one activity field. Providers are stored unresolved, so
   * nothing is fetched until injectMembers runs.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<MediaListItemDetailsContract.Repository> repositoryProvider;

  private final Provider<MediaListItemDetailPresenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  /**
   * Keeps the nine providers for later use. The parameter order must match the order used in
   * create, because both take the same types only by position.
   */
  public KrisWorldMediaListItemDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<MediaListItemDetailsContract.Repository> repositoryProvider,
      Provider<MediaListItemDetailPresenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
  }

  /**
   * Static factory that does the same job as the constructor. Callers can get the injector through
   * the MembersInjector interface without naming this class.
   */
  public static MembersInjector<KrisWorldMediaListItemDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<MediaListItemDetailsContract.Repository> repositoryProvider,
      Provider<MediaListItemDetailPresenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new KrisWorldMediaListItemDetailsActivity_MembersInjector(activityStateHandlerProvider, fragmentInjectorProvider, disposableManagerProvider, krisWorldThemeManagerProvider, repositoryProvider, presenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, baseSchedulerProvider, ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Every call resolves all nine providers again. Whether get() hands back a fresh object or a
   * shared one depends on the binding behind each provider, not on this class.
   */
  @Override
  public void injectMembers(KrisWorldMediaListItemDetailsActivity instance) {
    // The base activity's injector sets the activity-state handler. That keeps the base class's
    // field assignment in one place, shared by all subclasses.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // The remaining eight fields are set one by one, in declaration order. If any provider's get()
    // throws, the fields after it stay unset.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
  }

  /**
   * Sets the fragment injector the activity uses to inject its fragments. It only assigns the
   * field and does no null check.
   */
  public static void injectFragmentInjector(KrisWorldMediaListItemDetailsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectDisposableManager(KrisWorldMediaListItemDetailsActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectKrisWorldThemeManager(KrisWorldMediaListItemDetailsActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  /**
   * Assigns the repository for the details contract. The presenter is a separate field, so the
   * activity receives both objects independently.
   */
  public static void injectRepository(KrisWorldMediaListItemDetailsActivity instance,
      MediaListItemDetailsContract.Repository repository) {
    instance.repository = repository;
  }

  public static void injectPresenter(KrisWorldMediaListItemDetailsActivity instance,
      MediaListItemDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldMediaListItemDetailsActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  /**
   * Sets the scheduler provider. Like every inject method here, it only assigns the field, so
   * passing null leaves the field null.
   */
  public static void injectBaseSchedulerProvider(KrisWorldMediaListItemDetailsActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Last field set by injectMembers. After this returns, all nine injected fields hold whatever
   * their providers returned.
   */
  public static void injectIfeConnectionManagerInterface(KrisWorldMediaListItemDetailsActivity instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }
}
