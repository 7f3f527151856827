/*
 * Factory for the KfPinEncryptionHelper binding: get() asks the context provider on each call and
 * hands the context to AppModule.providesEncryptionHelper. A null result is turned into a
 * NullPointerException, and no instance is cached here.
 */
package com.quavalor.common.modules;

import android.content.Context;

import com.quavalor.reauthentication.KfPinEncryptionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEncryptionHelperFactory implements Factory<KfPinEncryptionHelper> {

    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesEncryptionHelperFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public KfPinEncryptionHelper get() {
        return provideInstance(module, contextProvider);
    }

    public static KfPinEncryptionHelper provideInstance(AppModule module, Provider<Context> contextProvider) {
        // The context is fetched on every call, so each get() runs the module method again.
        return proxyProvidesEncryptionHelper(module, contextProvider.get());
    }

    public static AppModule_ProvidesEncryptionHelperFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesEncryptionHelperFactory(module, contextProvider);
    }

    public static KfPinEncryptionHelper proxyProvidesEncryptionHelper(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesEncryptionHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
