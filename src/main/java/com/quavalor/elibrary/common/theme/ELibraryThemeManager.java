/*
 * Keeps track of which of the two injected theme handlers, light or dark, is active, and pushes
 * each switch to subscribers through an RxJava subject. The constructor starts in the light theme
 * before anyone can subscribe, so that first value is never delivered. A subscriber therefore
 * reads the current theme from the getter and gets later switches from the stream. Subscribing
 * needs the scheduler provider, which is set by field injection or the setter only after the
 * constructor has run.
 */
package com.quavalor.elibrary.common.theme;

import android.support.annotation.NonNull;

import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ELibraryThemeManager {
    /**
     * Delivers only values emitted after a subscriber joins and never replays the current one.
     */
    private PublishSubject<ELibraryThemeHandlerInterface> themeSource; //RxJava subject that emits theme changes

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private final ELibraryLightThemeHandler eLibraryLightThemeHandler;
    private final ELibraryDarkThemeHandler eLibraryDarkThemeHandler;

    @Inject
    ELibraryThemeManager(ELibraryLightThemeHandler eLibraryLightThemeHandler, ELibraryDarkThemeHandler eLibraryDarkThemeHandler) {
        this.eLibraryLightThemeHandler = eLibraryLightThemeHandler;
        this.eLibraryDarkThemeHandler = eLibraryDarkThemeHandler;
        this.themeSource = PublishSubject.create();
        setELibraryLightTheme();
    }

    public void setBaseSchedulerProvider(@NonNull BaseSchedulerProvider baseSchedulerProvider){
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    public void setELibraryLightTheme() {
        // Handlers are compared by identity, so calling this while already light emits nothing.
        // The constructor's call always passes because the field starts null.
        if (eLibraryThemeHandlerInterface != eLibraryLightThemeHandler) {
            eLibraryThemeHandlerInterface = eLibraryLightThemeHandler;
            themeSource.onNext(eLibraryThemeHandlerInterface);
        }
    }

    public void setELibraryDarkTheme() {
        if (eLibraryThemeHandlerInterface != eLibraryDarkThemeHandler) {
            eLibraryThemeHandlerInterface = eLibraryDarkThemeHandler;
            themeSource.onNext(eLibraryThemeHandlerInterface);
        }
    }

    public ELibraryThemeHandlerInterface geteLibraryThemeHandlerInterface() {
        return eLibraryThemeHandlerInterface;
    }

    public Disposable subscribeELibraryTheme(Consumer<ELibraryThemeHandlerInterface> consumer) {
        // Work is subscribed on the io scheduler and delivered on the ui one, so
        // baseSchedulerProvider must be set before this is called.
        return themeSource.subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(consumer);
    }

    public boolean isDarkTheme() {
        // Returns false before any theme is set; otherwise it is an identity check against the
        // dark handler.
        return eLibraryThemeHandlerInterface != null ? eLibraryThemeHandlerInterface == eLibraryDarkThemeHandler : false;
    }
}
