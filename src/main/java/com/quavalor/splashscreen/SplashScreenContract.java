/*
 * Pairs the splash view's three navigation targets with the presenter's view binding and lifecycle
 * hooks.
 */
package com.quavalor.splashscreen;

public class SplashScreenContract {

    public interface View {
        void showFoundationScreen();

        void showForcedUpdateScreen(String url);

        void showMyTrips();
    }

    public interface Presenter {
        void setView(View view);

        void onViewCreated();

        void onViewPaused();
    }
}
