/*
 * Loads FAQ topics for the list screen. Each resume subscribes to the help service's FAQ request
 * for the given locale, showing the spinner on subscribe and hiding it when the request ends. It
 * then either turns the topics into view models for the view or shows the error's message. Pause
 * clears the subscriptions, and setView must be called before the first resume.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.msl.help.HelpService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HelpFaqPresenter implements HelpFaqContract.Presenter {

    private final HelpFaqListViewModelFactory viewModelFactory;
    private final HelpService helpService;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private HelpFaqContract.View view;

    @Inject
    public HelpFaqPresenter(HelpFaqListViewModelFactory viewModelFactory, HelpService helpService) {
        this.viewModelFactory = viewModelFactory;
        this.helpService = helpService;
    }

    @Override
    public void setView(HelpFaqContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(String locale) {
        Disposable subscription =
                helpService.getFaq(locale)
                    .doOnSubscribe(disposable -> view.showLoadingSpinner())
                    .doAfterTerminate(() -> view.hideLoadingSpinner())
                    .subscribe(helpFaqResponse -> view.showTopics(viewModelFactory.generateViewModels(helpFaqResponse.getFaqTopics())), throwable -> view.showError(throwable.getMessage()));

        compositeDisposable.add(subscription);
    }

    @Override
    public void onViewPaused() {
        // Unlike dispose, clear leaves the container usable, so the next resume can add a new
        // subscription.
        compositeDisposable.clear();
    }

}
