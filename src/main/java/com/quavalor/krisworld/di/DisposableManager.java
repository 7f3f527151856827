package com.quavalor.krisworld.di;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Holds the subscriptions of one screen or manager, so they end together. After dispose, anything added is
 * disposed at once.
 */
public class DisposableManager {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DisposableManager() {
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
