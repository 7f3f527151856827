package aero.panasonic.inflight.services.common.v2;

/**
 * How a text search matches its text; sent to the server as the ordinal (match_type).
 */
public enum MatchType {
    CONTAINS,
    STARTS_WITH,
    EXACT
}
