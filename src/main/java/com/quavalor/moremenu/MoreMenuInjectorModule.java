/*
 * Dagger wiring for the More tab and the screens it leads to. Each @ContributesAndroidInjector
 * method creates a subcomponent that can inject the returned fragment or activity;
 * MoreMenuFragment's call to AndroidSupportInjection.inject depends on its entry. Each @Binds
 * method supplies the concrete presenter wherever its contract's Presenter interface is requested,
 * so the concrete class must be constructible by Dagger itself, as MoreMenuPresenter is through
 * its @Inject constructor.
 */
package com.quavalor.moremenu;

import com.quavalor.moremenu.inbox.InboxContract;
import com.quavalor.moremenu.inbox.InboxFragment;
import com.quavalor.moremenu.inbox.InboxPresenter;
import com.quavalor.moremenu.settings.SettingsContract;
import com.quavalor.moremenu.settings.SettingsFragment;
import com.quavalor.moremenu.settings.SettingsPresenter;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerContract;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerPresenter;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerContract;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the More tab and the screens its rows open, and the bindings of their presenters.
 */
@Module
public abstract class MoreMenuInjectorModule {

    /**
     * Without this entry, the injection call in MoreMenuFragment.onAttach finds no injector for
     * the fragment and fails at run time.
     */
    @ContributesAndroidInjector
    abstract MoreMenuFragment moreMenuFragmentInjector();

    @ContributesAndroidInjector
    abstract InboxFragment inboxFragmentInjector();

    @ContributesAndroidInjector
    abstract SettingsFragment settingsFragmentInjector();

    @ContributesAndroidInjector
    abstract SettingsLocationPickerActivity settingsLocationPickerActivityInjector();

    @ContributesAndroidInjector
    abstract SettingsCityPickerActivity settingsCityPickerActivityInjector();

    /**
     * MoreMenuPresenter carries no scope annotation and this binding adds none, so each fragment
     * injection gets a new presenter.
     */
    @Binds
    abstract MoreMenuContract.Presenter bindsMoreMenuPresenter(MoreMenuPresenter presenter);

    @Binds
    abstract InboxContract.Presenter bindsInboxPresenter(InboxPresenter presenter);

    @Binds
    abstract SettingsContract.Presenter bindsSettingsPresenter(SettingsPresenter presenter);

    @Binds
    abstract SettingsLocationPickerContract.Presenter bindsSettingsLocationPickerPresenter(SettingsLocationPickerPresenter presenter);

    @Binds
    abstract SettingsCityPickerContract.Presenter bindsSettingsCityPickerPresenter(SettingsCityPickerPresenter presenter);
}
