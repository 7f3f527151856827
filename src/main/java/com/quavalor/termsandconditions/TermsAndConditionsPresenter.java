/*
 * Decides when the terms screen gives way to the splash screen. On creation it reads the stored
 * terms result and acts only on Accepted. On accept it stores the version and moves on at once.
 * Subscriptions live in a CompositeDisposable that is cleared when the view pauses, and setView
 * must be called before either path runs.
 */
package com.quavalor.termsandconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TermsAndConditionsPresenter implements TermsAndConditionsContract.Presenter {

  private final TermsAndConditionsStore termsAndConditionsStore;
  private final CompositeDisposable compositeDisposable;

  private TermsAndConditionsContract.View view;

  @Inject
  public TermsAndConditionsPresenter(TermsAndConditionsStore termsAndConditionsStore, CompositeDisposable compositeDisposable) {
    this.termsAndConditionsStore = termsAndConditionsStore;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void setView(TermsAndConditionsContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewCreated() {
    Disposable disposable = termsAndConditionsStore.getTermsResult()
            .subscribe(
                    termsResult -> {
                      if (termsResult instanceof TermsResult.Accepted) {
                        view.showSplashScreen();
                      }
                    },
                    throwable -> {
                    });
    compositeDisposable.add(disposable);
  }

  @Override
  public void onViewPaused() {
    // clear, unlike dispose, leaves the container usable, so a later onViewCreated can add to it
    // again.
    compositeDisposable.clear();
  }

  @Override
  public void onAcceptClicked() {
    // Storing 1 meets TERMS_AND_CONDITIONS_VERSION_REQUIRED (1 >= 1), so the next read returns
    // Accepted.
    termsAndConditionsStore.setTermsResult(1);

    view.showSplashScreen();
  }
}
