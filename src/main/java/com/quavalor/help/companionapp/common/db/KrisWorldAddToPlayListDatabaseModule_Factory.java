/*
 * Creates KrisWorldAddToPlayListDatabaseModule instances for Dagger: get reads a Context from the
 * injected provider and passes it to the module constructor, so each call builds a new module and
 * with it a new database object.
 */
package com.quavalor.help.companionapp.common.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldAddToPlayListDatabaseModule_Factory implements Factory<KrisWorldAddToPlayListDatabaseModule> {
    /**
     * Queried on every get, so each module receives whatever Context the provider returns at that
     * moment.
     */
    private final Provider<Context> contextProvider;

    public KrisWorldAddToPlayListDatabaseModule_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public KrisWorldAddToPlayListDatabaseModule get() {
        return provideInstance(contextProvider);
    }

    public static KrisWorldAddToPlayListDatabaseModule provideInstance(Provider<Context> contextProvider) {
        return new KrisWorldAddToPlayListDatabaseModule(contextProvider.get());
    }

    public static KrisWorldAddToPlayListDatabaseModule_Factory create(Provider<Context> contextProvider) {
        return new KrisWorldAddToPlayListDatabaseModule_Factory(contextProvider);
    }

    /**
     * Skips the provider entirely for callers that already hold a Context.
     */
    public static KrisWorldAddToPlayListDatabaseModule newKrisWorldAddToPlayListDatabaseModule(Context context) {
        return new KrisWorldAddToPlayListDatabaseModule(context);
    }
}
