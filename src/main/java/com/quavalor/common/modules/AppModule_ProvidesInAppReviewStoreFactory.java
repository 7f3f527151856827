/*
 * Factory for the InAppReviewStore binding: each get() takes an InAppReviewSharedPrefs from its
 * provider and passes it to AppModule.providesInAppReviewStore. A null result is turned into a
 * NullPointerException. Because the binding is unscoped, every get() builds a new
 * InAppReviewStoreImpl.
 */
package com.quavalor.common.modules;

import com.quavalor.common.InAppReviewSharedPrefs;
import com.quavalor.common.InAppReviewStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesInAppReviewStoreFactory implements Factory<InAppReviewStore> {

    private final AppModule module;
    /**
     * Whether this returns a shared or a fresh InAppReviewSharedPrefs depends on that type's own
     * binding.
     */
    private final Provider<InAppReviewSharedPrefs> inAppReviewSharedPrefsProvider;

    public AppModule_ProvidesInAppReviewStoreFactory(AppModule module,
                                                     Provider<InAppReviewSharedPrefs> inAppReviewSharedPrefsProvider) {
        this.module = module;
        this.inAppReviewSharedPrefsProvider = inAppReviewSharedPrefsProvider;
    }

    @Override
    public InAppReviewStore get() {
        return provideInstance(module, inAppReviewSharedPrefsProvider);
    }

    public static InAppReviewStore provideInstance(AppModule module,
                                                   Provider<InAppReviewSharedPrefs> inAppReviewSharedPrefsProvider) {
        // The provider is asked on every call, so each new store is wrapped around whatever
        // instance that binding yields at that moment.
        return proxyProvidesInAppReviewStore(module, inAppReviewSharedPrefsProvider.get());
    }

    public static AppModule_ProvidesInAppReviewStoreFactory create(AppModule module,
                                                                   Provider<InAppReviewSharedPrefs> inAppReviewSharedPrefsProvider) {
        return new AppModule_ProvidesInAppReviewStoreFactory(module, inAppReviewSharedPrefsProvider);
    }

    public static InAppReviewStore proxyProvidesInAppReviewStore(AppModule instance,
                                                                 InAppReviewSharedPrefs inAppReviewSharedPrefs) {
        // Throws NullPointerException with this message if providesInAppReviewStore returns null.
        return Preconditions.checkNotNull(instance.providesInAppReviewStore(inAppReviewSharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
