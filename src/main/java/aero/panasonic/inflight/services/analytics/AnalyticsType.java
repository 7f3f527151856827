package aero.panasonic.inflight.services.analytics;

/**
 * The kinds of user-engagement event the analytics request logs, each under the name it is sent
 * with (its toString is that name too).
 */
public enum AnalyticsType {
    SCREEN_CHANGE("screen_change"),
    LANGUAGE_CHANGE("language_change"),
    APPLICATION_STATE("application_state"),
    GAME_STATE("game_state");

    private final String analyticsType;

    AnalyticsType(String analyticsType) {
        this.analyticsType = analyticsType;
    }

    public String getAnalyticsType() {
        return analyticsType;
    }

    @Override
    public String toString() {
        return analyticsType;
    }
}
