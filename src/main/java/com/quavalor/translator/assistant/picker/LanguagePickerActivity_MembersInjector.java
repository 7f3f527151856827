/*
 * Dagger members injector that fills LanguagePickerActivity's injected fields from four providers.
 * injectMembers calls get() on every provider each time it runs. It writes the inherited fields
 * through the base classes' injectors first, then sets the adapter field declared on the activity.
 */
package com.quavalor.translator.assistant.picker;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguagePickerActivity_MembersInjector implements MembersInjector<LanguagePickerActivity> {
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<LanguagePickerPresenter> presenterProvider;
    private final Provider<KeyboardManager> keyboardManagerProvider;
    private final Provider<LanguagePickerListAdapter> adapterProvider;

    public LanguagePickerActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<LanguagePickerPresenter> presenterProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<LanguagePickerListAdapter> adapterProvider) {  
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static factory equivalent to the constructor. Each provider must be non-null, because
     * injectMembers calls get() on all four.
     */
    public static MembersInjector<LanguagePickerActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<LanguagePickerPresenter> presenterProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<LanguagePickerListAdapter> adapterProvider) {  
      return new LanguagePickerActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, keyboardManagerProvider, adapterProvider);
    }

    @Override
    public void injectMembers(LanguagePickerActivity instance) {  
    // The order follows the class hierarchy: first the BaseActivity state handler, then the
    // BasePickerActivity presenter and keyboard manager, and last the subclass's own adapter.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the package-private adapter field directly, which compiles only from within
   * LanguagePickerActivity's package.
   */
  public static void injectAdapter(LanguagePickerActivity instance, LanguagePickerListAdapter adapter) {  
    instance.adapter = adapter;
  }

}
