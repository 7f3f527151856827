/*
 * Fills a SettingsFragment's injected fields for Dagger from three providers. injectMembers sets
 * presenter, alertDialogFactory, adapterFactory and dialogFactory, in that order. A single
 * AlertDialogFactory provider serves both dialog fields and is called separately for each, so the
 * two fields hold the same object only if that provider returns a shared one. Each static inject
 * method writes one package-private field and can be called on its own.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<SettingsContract.Presenter> presenterProvider;
    /**
     * Named for both fields it supplies, alertDialogFactory and dialogFactory.
     */
    private final Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider;
    private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

    public SettingsFragment_MembersInjector(Provider<SettingsContract.Presenter> presenterProvider,
                                            Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider,
                                            Provider<ArrayAdapterFactory> adapterFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.alertDialogFactoryAndDialogFactoryProvider = alertDialogFactoryAndDialogFactoryProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
    }

    public static MembersInjector<SettingsFragment> create(
            Provider<SettingsContract.Presenter> presenterProvider,
            Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider,
            Provider<ArrayAdapterFactory> adapterFactoryProvider) {
        return new SettingsFragment_MembersInjector(
                presenterProvider, alertDialogFactoryAndDialogFactoryProvider, adapterFactoryProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // Every get() happens here, at injection time, so the fragment receives whatever each
        // provider returns at that moment.
        injectPresenter(instance, presenterProvider.get());
        injectAlertDialogFactory(instance, alertDialogFactoryAndDialogFactoryProvider.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
        injectDialogFactory(instance, alertDialogFactoryAndDialogFactoryProvider.get());
    }

    public static void injectPresenter(SettingsFragment instance, SettingsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAlertDialogFactory(SettingsFragment instance, AlertDialogFactory alertDialogFactory) {
        instance.alertDialogFactory = alertDialogFactory;
    }

    public static void injectAdapterFactory(SettingsFragment instance, ArrayAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    /**
     * Takes the same type as injectAlertDialogFactory but writes dialogFactory, which only the
     * fingerprint-disabled dialog uses.
     */
    public static void injectDialogFactory(SettingsFragment instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }
}
