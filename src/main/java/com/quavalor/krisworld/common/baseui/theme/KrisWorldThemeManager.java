/*
 * Holds the active theme handler and broadcasts each change. The two setters swap the current
 * handler and push it through a PublishSubject, subscribeKrisWorldTheme lets callers listen for
 * later switches on the UI scheduler, and the getter reads the current handler. The manager starts
 * in the light theme. The scheduler provider arrives by field injection after construction or
 * through its setter, and must be set before anyone subscribes.
 */
package com.quavalor.krisworld.common.baseui.theme;

import android.support.annotation.NonNull;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KrisWorldThemeManager {
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    private final KrisWorldLightThemeHandler krisWorldLightTheme;
    private final KrisWorldDarkThemeHandler krisWorldDarkTheme;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    /**
     * PublishSubject replays nothing, so a subscriber sees only switches made after it subscribed,
     * and initial state must come from getKrisWorldThemeHandlerInterface.
     */
    private PublishSubject<KrisWorldThemeHandlerInterface> themeSource;

    @Inject
    KrisWorldThemeManager(KrisWorldLightThemeHandler krisWorldLightTheme, KrisWorldDarkThemeHandler krisWorldDarkTheme) {
        this.krisWorldLightTheme = krisWorldLightTheme;
        this.krisWorldDarkTheme = krisWorldDarkTheme;

        // The subject must exist before the next line, because setKrisWorldLightTheme calls onNext
        // on it; with the handler field still null, light counts as a change and is emitted to no
        // one.
        themeSource = PublishSubject.create();
        setKrisWorldLightTheme();
    }

    public void setBaseSchedulerProvider(@NonNull BaseSchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    public void setKrisWorldLightTheme() {
        // The reference comparison makes repeats no-ops: right after construction the handler is
        // already light, so calling this emits nothing.
        if (krisWorldThemeHandlerInterface != krisWorldLightTheme) {
            krisWorldThemeHandlerInterface = krisWorldLightTheme;
            themeSource.onNext(krisWorldThemeHandlerInterface);
        }
    }

    public void setKrisWorldDarkTheme() {
        // After construction the current handler is light, so the first call here emits the dark
        // handler and a second call emits nothing.
        if (krisWorldThemeHandlerInterface != krisWorldDarkTheme) {
            krisWorldThemeHandlerInterface = krisWorldDarkTheme;
            themeSource.onNext(krisWorldThemeHandlerInterface);
        }
    }

    public KrisWorldThemeHandlerInterface getKrisWorldThemeHandlerInterface() {
        return krisWorldThemeHandlerInterface;
    }

    public Disposable subscribeKrisWorldTheme(Consumer<KrisWorldThemeHandlerInterface> onNext) {
        // This needs baseSchedulerProvider to be set first. The consumer runs on the ui()
        // scheduler, and the subject keeps it until the returned Disposable is disposed.
        return themeSource.subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(onNext);
    }

    public boolean isDarkTheme() {
        // This is true only when the current handler is the very dark instance passed to the
        // constructor.
        return krisWorldThemeHandlerInterface != null && krisWorldThemeHandlerInterface == krisWorldDarkTheme;
    }

}
