package aero.panasonic.inflight.services.analytics;

public enum AnalyticsType {
    APPLICATION_STATE,
    GAME_STATE,
    LANGUAGE_CHANGE,
    SCREEN_CHANGE;
}
