package com.quavalor.krisworld.thales.di;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Holds the subscriptions of one screen or manager, so they end together. After dispose, anything added is
 * disposed at once.
 */
public class CompositeDisposableManager {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public CompositeDisposableManager() {
    }

    public void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void clear() {
        compositeDisposable.clear();
    }

    public void dispose() {
        compositeDisposable.dispose();
    }
}
