/*
 * Pairs the terms screen's view, whose only action is opening the splash screen, with the
 * presenter callbacks that the view drives.
 */
package com.quavalor.termsandconditions;

public class TermsAndConditionsContract {

  public interface View {

    void showSplashScreen();
  }

  public interface Presenter {

    void setView(View view);

    void onViewCreated();

    void onViewPaused();

    void onAcceptClicked();
  }
}
