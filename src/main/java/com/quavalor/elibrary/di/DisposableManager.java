package com.quavalor.elibrary.di;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Holds the subscriptions of a screen so they can all be ended together.
 */
public class DisposableManager {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DisposableManager() {
    }

    public void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Ends every subscription held so far. Subscriptions added afterwards are held anew.
     */
    public void dispose() {
        compositeDisposable.dispose();
        compositeDisposable = new CompositeDisposable();
    }
}
