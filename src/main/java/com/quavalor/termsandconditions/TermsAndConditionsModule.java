/*
 * Tells Dagger how to supply the terms feature. It provides a private SharedPreferences file under
 * a fixed name, qualified by that same name, and binds the presenter and store interfaces to their
 * concrete classes.
 */
package com.quavalor.termsandconditions;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class TermsAndConditionsModule {

  public static final String TERMS_AND_CONDITIONS_SHARED_PREFS = "TermsAndConditionsSharedPrefs";

  @Provides
  @Named(TERMS_AND_CONDITIONS_SHARED_PREFS)
  static SharedPreferences provideTermsAndConditionsSharedPreferences(Context context) {
    // MODE_PRIVATE limits access to the file to this app.
    return context.getSharedPreferences(TERMS_AND_CONDITIONS_SHARED_PREFS, Context.MODE_PRIVATE);
  }

  @Binds
  abstract TermsAndConditionsContract.Presenter providesTermsAndConditionsPresenter(TermsAndConditionsPresenter termsAndConditionsPresenter);

  @Binds
  abstract TermsAndConditionsStore providesTermsAndConditionsStore(TermsAndConditionsStoreImpl termsAndConditionsStore);
}
