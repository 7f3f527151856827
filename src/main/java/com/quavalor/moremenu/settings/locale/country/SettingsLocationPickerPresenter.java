/*
 * Connects the location provider and the search field to the view. onViewCreated loads the country
 * list into the view and onSearchKeywordChanged forwards each keyword; setView must come first,
 * since both call the stored view. Both subscriptions go into one CompositeDisposable that
 * onViewPaused clears.
 */
package com.quavalor.moremenu.settings.locale.country;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SettingsLocationPickerPresenter implements SettingsLocationPickerContract.Presenter {

    private final LocationPickerViewModelProvider locationPickerViewModelProvider;
    private final CompositeDisposable compositeDisposable;
    private SettingsLocationPickerContract.View view;

    @Inject
    public SettingsLocationPickerPresenter(LocationPickerViewModelProvider locationPickerViewModelProvider,
                                           CompositeDisposable compositeDisposable) {
        this.locationPickerViewModelProvider = locationPickerViewModelProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(SettingsLocationPickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        // The spinner shows on subscribe and hides when the stream completes, fails or is disposed.
        // The list arrives as one sorted list.
        Disposable disposable = locationPickerViewModelProvider.getLocationViewModel()
                .doOnSubscribe(ignore -> view.showLoadingSpinner())
                .doFinally(() -> view.hideLoadingSpinner())
                .subscribe(view::setLocationList, throwable -> { });

        // The empty error handler means a failed load leaves the list unset and raises nothing;
        // adding the subscription lets onViewPaused cancel a load still in progress.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onSearchKeywordChanged(Observable<CharSequence> textWatcherObservable) {
        // Each keyword goes straight to the view, one filter call per text change.
        compositeDisposable.add(textWatcherObservable
                .subscribe(keyword -> view.searchLocationByKeyword(keyword)));
    }

    @Override
    public void onViewPaused() {
        // clear disposes every current subscription but leaves the container usable, so later add
        // calls still take effect.
        compositeDisposable.clear();
    }
}
