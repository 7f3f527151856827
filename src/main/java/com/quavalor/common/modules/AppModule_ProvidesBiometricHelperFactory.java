/*
 * Factory for the BiometricHelperInterface binding from AppModule. Each get() pulls the encryption
 * helper and the context from their providers, then passes them to
 * AppModule.providesBiometricHelper through the proxy method. The proxy turns a null result into a
 * NullPointerException carrying a fixed message. Nothing is cached in this class, so any
 * single-instance behavior for the @Singleton binding comes from whoever wraps this factory.
 */
package com.quavalor.common.modules;

import android.content.Context;

import com.quavalor.reauthentication.BiometricHelperInterface;
import com.quavalor.reauthentication.KfPinEncryptionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBiometricHelperFactory implements Factory<BiometricHelperInterface> {

    /**
     * The module instance is needed because providesBiometricHelper is an instance method, unlike
     * the static providers in AppModule.
     */
    private final AppModule module;
    private final Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider;
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesBiometricHelperFactory(AppModule module,
                                                    Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider,
                                                    Provider<Context> contextProvider) {
        this.module = module;
        this.kfPinEncryptionHelperProvider = kfPinEncryptionHelperProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BiometricHelperInterface get() {
        return provideInstance(module, kfPinEncryptionHelperProvider, contextProvider);
    }

    public static BiometricHelperInterface provideInstance(AppModule module, Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider, Provider<Context> contextProvider) {
        // Dependencies are resolved inside each call, not in the constructor, so neither the
        // helper nor the context is created before the first get().
        return proxyProvidesBiometricHelper(module, kfPinEncryptionHelperProvider.get(), contextProvider.get());
    }

    public static AppModule_ProvidesBiometricHelperFactory create(AppModule module,
                                                                  Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider,
                                                                  Provider<Context> contextProvider) {
        return new AppModule_ProvidesBiometricHelperFactory(module, kfPinEncryptionHelperProvider, contextProvider);
    }

    public static BiometricHelperInterface proxyProvidesBiometricHelper(AppModule instance, KfPinEncryptionHelper kfPinEncryptionHelper, Context context) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null, so a null never reaches the injected field.
        return Preconditions.checkNotNull(instance.providesBiometricHelper(kfPinEncryptionHelper, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
